/*
 * Holds a mutable key and value and orders pairs by comparing the string forms of the keys, then
 * of the values. equals is defined through compareTo, and hashCode is computed from both parts.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsPair <K,V> implements Comparable<AcsPair<K,V>>
{
    private       K  m_k;
    private       V  m_v;

    public AcsPair(K k, V v) {
        m_k = k;
        m_v = v;
    }

    public K getKey() {
        return m_k;
    }

    public V getValue() {
        return m_v;
    }

    public void setKey(K k) {
        m_k = k;
    }

    public void setValue(V v) {
        m_v = v;
    }

    @Override public String toString() {
        return m_k.toString() + "=" + m_v.toString();
    }

    @Override public int compareTo(final AcsPair<K, V> kvAcsPair) {
        // Pairs with equal keys and values give 0. With equal keys the values are compared as
        // strings, so ("a",2) against ("a",10) compares "2" with "10" and returns a positive
        // number.
        return  kvAcsPair.m_k.equals(m_k) && kvAcsPair.m_v.equals(m_v)                  ? 0 :
                kvAcsPair.m_k.equals(m_k)  ? (m_v.toString().compareTo(kvAcsPair.m_v.toString())) :
                         m_k.toString().compareTo(kvAcsPair.m_k.toString());
    }

    @SuppressWarnings("unchecked")
    @Override public boolean equals(final Object object) {
        try {
            // The cast is unchecked, so a pair of other types reaches compareTo. Any
            // ClassCastException thrown there is caught and gives false.
            return null != object && object instanceof AcsPair && 0 == compareTo((AcsPair<K,V>)object);
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override public int hashCode() {
        return new AcsBaseUtilities.AcsHashish (m_k, m_v).get();
    }
}
