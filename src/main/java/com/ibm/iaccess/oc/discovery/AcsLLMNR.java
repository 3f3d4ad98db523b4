/*
 * Sends one LLMNR-style query over UDP and turns the replies into discovered systems for a
 * listener. MsgWriter builds the query: Header reserves the first 12 bytes and is filled in last,
 * once its record counts are known. doDiscover sends the query to IPV6GROUP on LLMNR_PORT and
 * hands the channel to rcvResponses. rcvResponses reads datagrams until a quiet period and wraps
 * each one in a MsgReader. parseResponse reads the records strictly in message order, takes system
 * details from a TXT record, and reports each answered address. getEncodedName decodes names,
 * including compression pointers, for every record type.
 */
package com.ibm.iaccess.oc.discovery;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsBitField;
import com.ibm.iaccess.baselite.AcsByteBuffer;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;
import com.ibm.iaccess.sts.AcsOperative;
import com.ibm.iaccess.sts.AcsStsOperative;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * LLMNR (link-local multicast name resolution) discovery client.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsLLMNR implements AcsConstants
{
    /**
     * Record type A
     */
    private static final short TYPE_A = 0x0001;
    /**
     * Record type NS
     */
    private static final short TYPE_NS = 0x0002;
    /**
     * Record type CNAME
     */
    private static final short TYPE_CNAME = 0x0005;
    /**
     * Record type SOA
     */
    private static final short TYPE_SOA = 0x0006;
    /**
     * Record type PTR
     */
    private static final short TYPE_PTR = 0x000c;
    /**
     * Record type TXT
     */
    private static final short TYPE_TXT = 0x0010;
    /**
     * Record type AAAA
     */
    private static final short TYPE_AAAA = 0x001c;
    /**
     * Record type ANY
     */
    private static final short TYPE_ANY = 0x00ff;
    /**
     * Record class IN
     */
    private static final short CLASS_IN = 0x0001;
    /**
     * Record class ANY
     */
    private static final short CLASS_ANY = 0x00ff;
    /**
     * Message Compression type
     */
    private static final byte COMPBYTE = (byte)0xc0;
    /**
     * Message Compression pointer flag
     */
    private static final short COMPFLAG = (short)0xc000;
    /**
     * Message Compression Offset mask -- skip top two bits
     */
    private static final short COMPMASK = (short)0x3fff;
    /**
     * Length of constant SOA RR data
     */
    private static final int SOA_FIXEDLEN = 4 + 4 + 4 + 4 + 4;
    /**
     * Requests a random query ID
     */
    private static final int RANDOM_ID = 65536;
    /**
     * Maximum LLMNR message size
     */
    private static final int MAXIMUM_LLMNR_SIZE = 1232;
    /**
     * Convenience method
     */
    private static InetAddress byAddr(byte[] addr)
    {
        InetAddress ia = null;
        // A null host name makes getByAddress build the address from the raw bytes with no lookup.
        // Only a byte array of illegal length raises UnknownHostException, which becomes a null
        // result here.
        try { ia = InetAddress.getByAddress(null, addr); }
        catch (UnknownHostException e) {}
        return ia;
    }
    private static InetAddress byAddr(byte[] addr, String setting)
    {
        // With the setting present, the address is resolved by getByName instead of being built
        // from the bytes. Any failure yields null rather than an exception, since this runs while
        // the static fields are initialised.
        try { return null == setting ? byAddr(addr) : InetAddress.getByName(setting); }
        catch (UnknownHostException e) { return null; }
    }
    /**
     * Multicast address scope 2 (link local) IPv6 group for LLMNR, or the address that the
     * setting com.ibm.iaccess.oc.LLMNRAddress names (e.g. loopback)
     */
    private static final InetAddress IPV6GROUP =
        byAddr(new byte[] { (byte)0xff, 0x02, 0x00, 0x00,
                            0x00, 0x00, 0x00, 0x00,
                            0x00, 0x00, 0x00, 0x00,
                            0x00, 0x01, 0x00, 0x03 }, System.getProperty("com.ibm.iaccess.oc.LLMNRAddress"));
    /**
     * LLMNR Port number, or the one the setting com.ibm.iaccess.oc.LLMNRPort gives
     */
    private static final int LLMNR_PORT = Integer.getInteger("com.ibm.iaccess.oc.LLMNRPort", 5355);
    /**
     * Convert CLASS to string
     */
    public static String className(short rrc)
    {
        String s;
        // Only IN and ANY have names; any other class prints as three stars and four hex digits,
        // so 0x0003 gives "***0003".
        switch (rrc) {
        case CLASS_IN: s = "IN"; break;
        case CLASS_ANY: s = "ANY"; break;
        default: s = String.format("***%04x", rrc); break;
        }
        return s;
    }
    /**
     * Convert TYPE to string
     */
    public static String typeName(short rrt)
    {
        String s;
        // Each known type constant maps to its mnemonic; unknown codes are formatted like unknown
        // classes, so 0x0021 gives "***0021".
        switch (rrt) {
        case TYPE_A: s = "A"; break;
        case TYPE_NS: s = "NS"; break;
        case TYPE_CNAME: s = "CNAME"; break;
        case TYPE_SOA: s = "SOA"; break;
        case TYPE_PTR: s = "PTR"; break;
        case TYPE_TXT: s = "TXT"; break;
        case TYPE_AAAA: s = "AAAA"; break;
        case TYPE_ANY: s = "ANY"; break;
        default: s = String.format("***%04x", rrt); break;
        }
        return s;
    }
    /**
     * Process DNS encoded name field, which could be
     * plain encoded name, or compression part, or both.
     * @param bb buffer positioned at the name
     * @return the labels joined by "."
     */
    private static String getEncodedName(AcsByteBuffer bb)
    {
        // Public entry point: the chain of followed compression pointers starts at zero.
        return getEncodedName(bb, 0);
    }

    /**
     * Process DNS encoded name field, counting the compression
     * pointers already followed. A message cannot hold more pointers
     * than half its size, so a longer chain ends the name.
     * @param bb buffer positioned at the name
     * @param pointersFollowed compression pointers followed so far
     * @return the labels joined by "."
     */
    private static String getEncodedName(AcsByteBuffer bb, int pointersFollowed)
    {
        StringBuilder sb = new StringBuilder();
        boolean compressionPointer = false;
        byte blen = 0;

        // Each pass reads one length or pointer byte; a zero byte ends the name and is consumed,
        // so the buffer is left just after the name. For example, bytes 03 61 62 63 00 yield
        // "abc".
        while (0 != (blen = bb.get()))
        {
            // The byte is sign-extended, so only codes whose top two bits are both set, 0xC0 to
            // 0xFF, equal COMPBYTE; lengths 0x00 to 0x3F, and codes starting 01 or 10, fall to the
            // label branch.
            compressionPointer = (COMPBYTE == (blen & ~0x3f)); // 0xC0 == 1100 0000
            String s;
            if (compressionPointer)
            {
                // the first two bits of a pointer are always 1 1;
                // they are masked off to get the offset:
                int offsetint = 0;
                // Worked example for bytes C0 0C: 0xC0 sign-extends and & 0xffff gives 0xFFC0.
                // Shifting gives 0xFFC000, adding 0x0C gives 0xFFC00C, and masking with COMPMASK
                // leaves 12, an offset from the start of the message.
                offsetint =
                    blen & 0xffff; // just to make the cast neater: byte to int
                offsetint <<= 8;
                offsetint += bb.get() & 0xff; // int
                offsetint &= COMPMASK; //remove compression flag, = pointer.

                // The cap is 1232 / 2 = 616 pointers. Once it is reached, the pointer is dropped
                // and the name ends with the labels gathered so far, so a loop of pointers cannot
                // recurse without end.
                if (pointersFollowed >= MAXIMUM_LLMNR_SIZE / 2)
                {
                    break;
                }
                // The recursion reads from a new buffer over the same array, starting at the
                // offset. The outer buffer stays just after the two pointer bytes, which is where
                // the caller goes on reading type and class.
                AcsByteBuffer thisbb =
                    new AcsByteBuffer(bb.array(), offsetint, bb.limit());
                s = getEncodedName(thisbb, pointersFollowed + 1);
            }
            else
            {
                // if it is not a position from the beginning,
                // it must be a label length code.
                s = AcsBaseUtilities.getStringFromAsciiBytes(bb.getBytes(blen));
            }
            // A dot is added only between labels, so a single label comes back without one.
            sb.append(0 < sb.length() ? "." : "").append(s);

            if (compressionPointer)
            {
                // A pointer always ends the name. Its terminating zero was read in the recursive
                // buffer, so no zero byte follows it in this buffer.
                break; //after pointer to the already handled rest of the name,
                       // the next byte could be anything! must stop this while:
            }
        }
        /*
         * If more than one label, then concatenate, separated
         * by ".". The label lengths are not kept.
         */
        return sb.toString();
    }

    /**
     * Construct the question for the query. Starts with ibm-i-
     * @param opcon_vrm version, or null for the plain discovery name
     * @param dnsSeq sequence number
     * @return the question name
     */
    private static String buildQueryString(String opcon_vrm, int dnsSeq)
    {
        // A null version gives the fixed discovery name, and the unused format arguments are
        // ignored. Otherwise the fixed prefix, the version and the sequence number are joined by
        // hyphens.
        return String.format((null == opcon_vrm) ? "ibm-i-discovery" : "ibm-i-%s-%d",
                             opcon_vrm, dnsSeq);
    }
    /**
     * Bitfield for flags at low bits of second word of header
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public enum HeaderFlags implements AcsBitField.AcsBitFieldInterface
    {
        /**
         * The widths 4+4+1+1+1+4+1 add up to 16, so the constants cover the whole two-byte flags
         * word, in declaration order.
         */
        RETCODE(4),
        reserved(4),
        TENTATIVE(1),
        TRUNCD(1),
        CONFLICT(1),
        OPCODE(4),
        RESPONSE(1)
        ;
        private final int m_width;
        /**
         * values() returns a new array on every call, so the array is cached once and getFields
         * returns the same one each time.
         */
        private static final HeaderFlags m_fields[] = HeaderFlags.values();
        HeaderFlags(int width) { m_width = width; }
        public int getWidth() { return m_width; }
        public AcsBitField.AcsBitFieldInterface[] getFields() { return m_fields; }
    }
    /**
     * Header class
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private static class Header implements AcsConstants
    {
        /**
         * For a writer, this is a 12-byte view over the start of the message array; for a reader,
         * it is the whole received message.
         */
        private final AcsByteBuffer m_buf;
        private final short m_id;
        private final AcsBitField<HeaderFlags> m_flags;
        /**
         * The counts are not final: the writer increments them as records are added, and the
         * reader sets them from the wire.
         */
        private short m_qdcount, m_ancount, m_nscount, m_arcount;
        /**
         * 12 bytes: id, flags and four counts of two bytes each.
         */
        static private final int SIZEOF = 12;
        /**
         * For message writer
         * @param id  query id
         * @param acsbb  Wrapped byte buffer: To be flipped later
         */
        public Header(int id, AcsByteBuffer acsbb)
        {
            // The header view and the outer buffer share one backing array. The outer buffer skips
            // the 12 header bytes, so records are written after them while the header is written
            // later by getFilledBuf.
            m_buf = new AcsByteBuffer(acsbb.array(), SIZEOF);
            acsbb.skip(SIZEOF);
            // The random product is a double in [0, 65536); the cast truncates it, and values
            // above 32767 wrap negative, so 40000.7 becomes 40000 and then -25536. The receiver
            // compares ids after the same short-to-int widening, so the signs match.
            m_id = (short)(RANDOM_ID == id ?
                           RANDOM_ID * Math.random() :
                           id);
            m_flags = new AcsBitField<HeaderFlags>();
        }
        /**
         * For message reader:
         * @param bb acsBb: MUST flipped.
         */
        public Header(AcsByteBuffer bb)
        {
            // Six shorts are read in wire order, leaving the buffer at the question section.
            // Counts above 32767 come out negative, and the counting loops in parseResponse then
            // read no records for that section.
            m_buf = bb;
            m_id = bb.getShort();
            m_flags = new AcsBitField<HeaderFlags>(bb.getShort());
            m_qdcount = bb.getShort();
            m_ancount = bb.getShort();
            m_nscount = bb.getShort();
            m_arcount = bb.getShort();
        }
        public AcsByteBuffer getFilledBuf()
        {
            // The fields are written in wire order, with the flags first encoded into a 2-byte
            // buffer. This must run after every record is added, because the counts are copied at
            // this point.
            AcsByteBuffer bb =
                (m_buf.putShort(m_id)
                 .put(m_flags.fillByteBuffer(new AcsByteBuffer(2))))
                .putShort(m_qdcount)
                .putShort(m_ancount)
                .putShort(m_nscount)
                .putShort(m_arcount)
                .flip();
            return bb;
        }
        public int getId() { return m_id; }
        public boolean isResponse() { return m_flags.getBoolean(HeaderFlags.RESPONSE); }
        public int getOpcode() { return m_flags.getField(HeaderFlags.OPCODE); }
        public boolean isConflict() { return m_flags.getBoolean(HeaderFlags.CONFLICT); }
        public boolean isTruncated() { return m_flags.getBoolean(HeaderFlags.TRUNCD); }
        public boolean isTentative() { return m_flags.getBoolean(HeaderFlags.TENTATIVE); }
        public int getReturnCode() { return m_flags.getField(HeaderFlags.RETCODE); }
        public int getQuestionCount() { return m_qdcount; }
        public int getAnswerCount() { return m_ancount; }
        public int getAuthorityCount() { return m_nscount; }
        public int getAddlRecCount() { return m_arcount; }

        public boolean isValidResponse()
        {
            // A response needs opcode 0, the response bit set and exactly one question; the
            // answer, authority and additional counts are not checked.
            return (0 == getOpcode() &&
                    isResponse() &&
                    1 == getQuestionCount());
        }
        public boolean isValidQuery()
        {
            // A query is held to a stricter rule than a response: besides opcode 0, a clear
            // response bit and one question, it must carry no answers and no authority records.
            return (0 == getOpcode() &&
                    !isResponse() &&
                    1 == getQuestionCount() &&
                    0 == getAnswerCount() &&
                    0 == getAuthorityCount());
        }

        /**
         * Each setter returns the header so calls can be chained.
         */
        public Header setResponse(boolean v) { m_flags.setBoolean(HeaderFlags.RESPONSE, v); return this; }
        public Header setOpcode(int v) { m_flags.setField(HeaderFlags.OPCODE, v); return this; }
        public Header setConflict(boolean v) { m_flags.setBoolean(HeaderFlags.CONFLICT,  v); return this; }
        public Header setTruncated(boolean v) { m_flags.setBoolean(HeaderFlags.TRUNCD, v); return this; }
        public Header setTentative(boolean v) { m_flags.setBoolean(HeaderFlags.TENTATIVE, v); return this; }
        public Header setReturnCode(int v) { m_flags.setField(HeaderFlags.RETCODE, v); return this; }
        public Header incQuestionCount() { ++m_qdcount; return this; }
        public Header incAnswerCount() { ++m_ancount; return this; }
        public Header incAuthorityCount() { ++m_nscount; return this; }
        public Header incAddlRecCount() { ++m_arcount; return this; }
    }

    /**
     * RR - Question record
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private static class QuestionReplyRecord implements AcsConstants
    {
        private final String m_question;
        private final short m_type, m_class;
        /**
         * Only the fixed type and class fields are counted, since the name before them varies in
         * length.
         */
        public static final int SIZEOF = 2 + 2;

        /**
         * The name is read first, then type and class, leaving the buffer at the first answer
         * record.
         */
        public QuestionReplyRecord(AcsByteBuffer bb)
        {
            m_question = getEncodedName(bb);
            m_type = bb.getShort();
            m_class = bb.getShort();
        }
        public String getQuestion() { return m_question; }
        public short getType() { return m_type; }
        public short getClas() { return m_class; }
    }
    /**
     * RR - Reply record format
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private static class ReplyRecord implements AcsConstants
    {
        private final String m_owner;
        private final short m_type, m_class;
        private final int m_ttl;
        /**
         * RDLENGTH is kept as a signed short; uses mask it with 0xffff to read it unsigned.
         */
        private final short m_rdlength;

        // only one of these shall be non null:
        private InetAddress m_ia = null; // TYPE_A or TYPE_AAAA
        private String m_txt = null; // TYPE_TXT
        private SoaRData m_soa = null;

        /**
         * The fixed fields after the owner name take 10 bytes: type, class, TTL and RDLENGTH.
         * RDATA is then read according to the type.
         */
        public ReplyRecord(AcsByteBuffer bb)
        {
            m_owner = getEncodedName(bb);
            m_type = bb.getShort();
            m_class = bb.getShort();
            m_ttl = bb.getInt();
            m_rdlength = bb.getShort();

            /* read the RDATA as per the type */
            switch (m_type) {
            case TYPE_A: // ipv4 last four octets
                // A and AAAA read a fixed byte count from AcsConstants rather than RDLENGTH.
                m_ia = byAddr(bb.getBytes(IPV4_NET_BYTE_SIZE));
                break;
            case TYPE_AAAA: // ipv6
                m_ia = byAddr(bb.getBytes(IPV6_NET_BYTE_SIZE));
                break;
            case TYPE_NS: // An authoritative name server for the owner domain
                // Masking makes the length unsigned: a stored 0x8000 reads as short -32768 and
                // skips 32768 bytes.
                bb.skip(m_rdlength & 0xffff);
                break;
            case TYPE_PTR: // A domain name used for reverse mapping
                bb.skip(m_rdlength & 0xffff);
                break;
            case TYPE_TXT:
                // TXT RDATA is read as one length-prefixed ASCII string.
                m_txt = bb.getStringFromBytelenAscii();
                break;
            case TYPE_SOA: // Marks the start of a zone of authority
                // SOA RDATA is decoded into two names and five integers by SoaRData.
                m_soa = new SoaRData(bb);
                break;
            default:
                // CNAME and any other unhandled type are skipped by RDLENGTH, keeping the buffer
                // aligned for the next record.
                bb.skip(m_rdlength & 0xffff);
                break;
            }

        }
        public String getOwner() { return m_owner; }
        public int getType() { return m_type; }
        public int getClas() { return m_class; }
        public int getTtl() { return m_ttl; }
        public int getRdLength() { return m_rdlength; }
        public InetAddress getAddr() { return m_ia; }
        public String getTxt() { return m_txt; }
        public SoaRData getSoaRR() { return m_soa; }
        public String toString()
        {
            // Owner, type, class, TTL and RDLENGTH are tab-separated, followed by the decoded
            // data.
            String s = String.format("%s\t%s\t%s\t%d\t%d: ",
                                     m_owner,
                                     typeName(m_type),
                                     className(m_class),
                                     m_ttl, m_rdlength);
            switch (m_type) {
            case TYPE_A: s += m_ia.toString(); break;
            case TYPE_AAAA: s += m_ia.toString(); break;
            case TYPE_TXT: s += m_txt; break;
            case TYPE_SOA: s += m_soa.toString(); break;
            // Types with no decoded data show their decimal code, so a PTR record ends with
            // "***12".
            default: s += "***" + m_type; break;
            }
            return s;
        }
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private static class SoaRData implements AcsConstants
    {
        private final String m_mname, m_rname;
        private final int m_serial, m_refresh, m_retry, m_expire, m_minTTL;
        /**
         * The two names are followed by five 32-bit integers, 20 bytes in all, matching
         * SOA_FIXEDLEN.
         */
        public SoaRData(AcsByteBuffer bb)
        {
            m_mname = getEncodedName(bb);
            m_rname = getEncodedName(bb);
            m_serial = bb.getInt();
            m_refresh = bb.getInt();
            m_retry = bb.getInt();
            m_expire = bb.getInt();
            m_minTTL = bb.getInt();
        }
        public String getMName() { return m_mname; }
        public String getRName() { return m_rname; }
        public int getSerial() { return m_serial; }
        public int getRefresh() { return m_refresh; }
        public int getRetry() { return m_retry; }
        public int getExpire() { return m_expire; }
        public int getMinTTL() { return m_minTTL; }
        public String toString()
        {
            return String.format("%s %s %d %d %d %d %d",
                                 m_mname, m_rname,
                                 m_serial, m_refresh, m_retry, m_expire, m_minTTL);
        }
    }
    /**
     * LLMNR message builder
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private static class MsgWriter
    {
        /**
         * The message array holds up to 1232 bytes, with the first 12 reserved for the header.
         */
        private final AcsByteBuffer m_buf;
        private final Header m_hdr;
        @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
        private enum SECTIONTYPE {
            AN_RR,
            NS_RR,
            AD_RR
        }
        /**
         * Picks which header count addRR increments. It starts in the answer section and is
         * changed by the begin methods.
         */
        private SECTIONTYPE m_responseType = SECTIONTYPE.AN_RR;
        /**
         * Offset of the most recent question name, used by addRR when it writes a compression
         * pointer instead of an owner name.
         */
        private int m_nameOffset = 0;
        public MsgWriter(int id)
        {
            m_buf = new AcsByteBuffer(MAXIMUM_LLMNR_SIZE);
            // The header claims the first 12 bytes of the buffer and gets a random id.
            m_hdr = new Header(RANDOM_ID, m_buf);
        }
        public AcsByteBuffer getMsg()
        {
            // The header is written last so the counts are final. The flip then sets the limit at
            // the end of the last record and the position to zero.
            m_hdr.getFilledBuf();
            return m_buf.flip();
        }
        public int getId() { return m_hdr.getId(); }

        /**
         * Add a question.
         * @param qname encoded, one label only
         * @param qtype
         * @param class_in
         * @return this writer
         */
        public MsgWriter addQuestion(String qname, short qtype, short class_in)
        {
            // The first question follows the header, so this offset is 12.
            m_nameOffset = m_buf.position();
            // The name is written as a length byte and its characters, the explicit zero ends it,
            // and the type and class follow.
            m_buf.putStringAsBytelenAscii(qname)
                .put((byte)0)
                .putShort(qtype)
                .putShort(class_in);
            m_hdr.incQuestionCount();

            return this;
        }
        /**
         * Each begin method sets the response flag and chooses the section for the add calls after
         * it, so call order decides which count each record raises.
         */
        public MsgWriter beginAnswer() { m_responseType = SECTIONTYPE.AN_RR; m_hdr.setResponse(true); return this; }
        public MsgWriter beginAuthority() { m_responseType = SECTIONTYPE.NS_RR; m_hdr.setResponse(true); return this; }
        public MsgWriter beginAdditional() { m_responseType = SECTIONTYPE.AD_RR; m_hdr.setResponse(true); return this; }

        /**
         *
         * @param owner can be null, to point back at the question name.
         * @param canonical
         * @return chains to beginAnswer(), etc.
         */
        public MsgWriter addCName(String owner, String canonical)
        {
            // RDLENGTH covers the length byte, the characters and the terminating zero, so "host"
            // gives 6.
            addRR(owner, TYPE_CNAME, canonical.length() + 2);
            m_buf.putStringAsBytelenAscii(canonical).put((byte)0);
            return this;
        }
        public MsgWriter addAAAA(String owner, Inet6Address acsia6)
        {
            byte[] addr = acsia6.getAddress();

            // RDATA is the raw address, 16 bytes for an Inet6Address.
            addRR(owner, TYPE_AAAA, addr.length);
            m_buf.put(addr);

            return this;
        }
        public MsgWriter addSOA(String owner)
        {
            String mname = owner;

            // For owner "abc": 1 + 3 + 1 for the server name, 1 for the empty responsible name,
            // and 20 fixed bytes, giving 26.
            addRR(owner, TYPE_SOA,
                  1 + owner.length() + 1
                  + 1
                  + SOA_FIXEDLEN); // SOA data is five uint32-s
            // The server name repeats the owner, the responsible name is a lone zero byte, and all
            // five integers are zero.
            m_buf.putStringAsBytelenAscii(mname).put((byte)0)
                .put((byte)0) // empty rname
                .putInt(0) // serial number
                .putInt(0) // refresh
                .putInt(0) // retry int
                .putInt(0) // expire int
                .putInt(0) // 32-bit minTTL
                ;
            return this;
        }
        public MsgWriter addTXT(String owner, String data)
        {
            // The length covers the prefix byte, so data "a=b" gives 4.
            addRR(owner, TYPE_TXT, data.length() + 1); // data len includes the length byte
            m_buf.putStringAsBytelenAscii(data);
            return this;
        }
        /**
         *
         * Each resource record has the Owner, Type, Class, TTL and RDLENGTH fields
         * and a variable Resource Data (RDATA) field.
         *
         * If no name is given, a compression pointer to the question name is
         * written instead.
         */
        private MsgWriter addRR(String owner, short rrType, int rdatalength)
        {
            // The owner is written as a label and zero-terminated; a null owner becomes a 2-byte
            // pointer instead.
            if ((null != owner)) {
                // NAME: variable length 'label-length-byte' encoded ascii string.
                m_buf.putStringAsBytelenAscii(owner).put((byte)0);
            }
            else {
                // For the first question, COMPFLAG | 12 is 0xC00C, which getEncodedName turns back
                // into offset 12.
                m_buf.putShort((short)(COMPFLAG | m_nameOffset)); // point back at question name.
            }

            // TYPE: 2-byte code referring to TXT/ CNAME/ .. etc.
            m_buf.putShort(rrType)
                .putShort(CLASS_IN) // CLASS The IN record class  1: Internet
                .putInt(30) // TTL (unsigned 32 bit) in seconds
                .putShort((short)rdatalength); // RDLENGTH

            // The header count for the current section is raised, so one record adds one to
            // exactly one count.
            switch (m_responseType) {
            case AN_RR: m_hdr.incAnswerCount(); break;
            case NS_RR: m_hdr.incAuthorityCount(); break;
            case AD_RR: m_hdr.incAddlRecCount(); break;
            }
            return this;
        }
    }
    /**
     * Message reader
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private static class MsgReader
    {
        private final AcsByteBuffer m_buf;
        private final Header m_hdr;
        public MsgReader(AcsByteBuffer bb) throws AcsOpconSystem.InvalidPacket
        {
            // The buffer must already be flipped. The header is read in the constructor, so later
            // calls to getQrr and getRR continue from the question section.
            m_buf = bb;
            try {
                m_hdr = new Header(bb);
                // An invalid response throws InvalidPacket out of the constructor, and
                // rcvResponses passes it on to its caller.
                if (! m_hdr.isValidResponse()) {
                    throw new AcsOpconSystem.InvalidPacket();
                }
            } catch (IllegalArgumentException e) {
                throw new AcsOpconSystem.InvalidPacket();
            }
        }
        public Header getHdr() { return m_hdr; }
        public boolean isValidResponse() { return m_hdr.isValidResponse(); }
        /**
         * Each call decodes a record at the current position, so calls must follow the message
         * layout: question, answers, authority, additional.
         */
        public QuestionReplyRecord getQrr() { return new QuestionReplyRecord(m_buf); }
        public ReplyRecord getRR() { return new ReplyRecord(m_buf); }
        public MsgReader printfHeader(StringBuilder sb)
        {
            sb.append(String.format("\tHeader rsp: %b ", m_hdr.isResponse()));
            sb.append(String.format("opcode: %d ", m_hdr.getOpcode()));
            sb.append(String.format("conflict: %b ", m_hdr.isConflict()));
            sb.append(String.format("truncated: %b ", m_hdr.isTruncated()));
            sb.append(String.format("tentative: %b ", m_hdr.isTentative()));
            sb.append(String.format("rcode: %d\n", m_hdr.getReturnCode()));
            return this;
        }
    }
    /**
     * Parse the message received to contain 'systemID' and port,
     * and report each answered address to the listener.
     * @param mr
     * @param listener
     * @throws AcsOpconSystem.InvalidPacket
     */
    private static void parseResponse(MsgReader mr,
                                      AcsDiscoveryManager.DiscoveryListener listener)
        throws AcsOpconSystem.InvalidPacket
    {
        // Collects a text dump of the whole message so it can be logged as a single entry.
        StringBuilder sb = new StringBuilder(128);
        mr.printfHeader(sb);

        QuestionReplyRecord qrr = mr.getQrr();
        sb.append(String.format("\tQuestion:\n\t  %s\t%s\t%s\n",
                                qrr.getQuestion(),
                                typeName(qrr.getType()),
                                className(qrr.getClas())));
        sb.append(String.format("\tAnswer:\n"));

        // Answer records are kept, because their addresses are contacted after the log entry is
        // written.
        List<ReplyRecord> aRecords = new ArrayList<ReplyRecord>(mr.getHdr().getAnswerCount());
        for (int n = mr.getHdr().getAnswerCount(); 0 < n; --n) {
            ReplyRecord rr = mr.getRR();
            aRecords.add(rr);
            sb.append(String.format("\t  %s\n", rr.toString()));
        }
        sb.append(String.format("\tAuthority:\n"));
        // Authority records are only logged, but they must still be read so the buffer reaches the
        // additional section.
        for (int n = mr.getHdr().getAuthorityCount(); 0 < n; --n) {
            ReplyRecord rr = mr.getRR();
            sb.append(String.format("\t  %s\n", rr.toString()));
        }
        // If no matching TXT record is found, the system is reported with a null systemID, port -1
        // and a null hostID.
        String systemID = null;
        int port = -1;
        String hostID = null;
        sb.append(String.format("\tAdd'l:\n"));
        for (int n = mr.getHdr().getAddlRecCount(); 0 < n; --n) {
            ReplyRecord rr = mr.getRR();
            sb.append(String.format("\t  %s\n", rr.toString()));
            // The TXT value after the prefix is split at commas, so "systemID=S1,1234,H1" gives
            // systemID S1, port 1234 and hostID H1. A later matching record overwrites an earlier
            // one.
            if (TYPE_TXT == rr.getType() && rr.getTxt().startsWith("systemID=")) {
                String fields[] = rr.getTxt().substring("systemID=".length()).split(",");
                systemID = fields[0];
                port = Integer.parseInt(fields[1]);
                hostID = fields[2];
            }
        }
        // The dump is logged before any connection attempt, so it appears even if contacting the
        // systems fails.
        AcsLogUtil.logInfo(sb);

        for (ReplyRecord rr : aRecords) {
            try {
                // Each answer address is handled separately, and every discovered system gets the
                // same systemID, port and hostID.
                AcsInetAddress ctsoIP = AcsInetAddress.getFromInetAddress(rr.getAddr());

                // A short session to the address fetches basic system information and is closed
                // right away; only its VRM is kept.
                AcsStsOperative stsOp = new AcsStsOperative(ctsoIP.getMostUserFriendlyAddress(), false, 7000);
                AcsOperative.BasicSysInfo bsi = stsOp.getbsi(null);
                stsOp.close();

                // The discovery source is recorded as RANGE_SCAN.
                AcsOpconSystem s = new AcsOpconSystem(systemID, port,
                                                      AcsOpconSystem.DISCOVERY_SOURCE.RANGE_SCAN);
                s.setVrm(bsi.getVrm());
                s.setIp(ctsoIP);
                s.setHostID(hostID);

                listener.discoveredSystem(s);
            }
            catch (AcsSettingsManagerException e) {
                // A failure for one address is logged at fine level, and the loop goes on to the
                // next answer.
                AcsLogUtil.logFine(e);
            }
            catch (AcsSystemConfig.EmptySystemNameException e) {
                AcsLogUtil.logFine(e);
            }
            catch (AcsException e) {
                AcsLogUtil.logFine(e);
            }
        }
    }
    /**
     * Read datagram(s) from given channel until no datagram arrives
     * within 'timeout' milliseconds, and parse each one.
     * @param dc
     * @param timeout
     * @param id
     * @param listener
     * @return message count
     * @throws AcsOpconSystem.InvalidPacket
     */
    public static int rcvResponses(DatagramChannel dc, int timeout, int id,
                                   AcsDiscoveryManager.DiscoveryListener listener)
        throws AcsOpconSystem.InvalidPacket
    {
        int responseCount = 0;
        try {
            // The channel must be non-blocking before it can be registered with the selector.
            Selector selector = Selector.open();
            dc.configureBlocking(false);
            dc.register(selector, SelectionKey.OP_READ);

            while (true) {
                // The wait restarts after every batch, so receiving lasts as long as datagrams
                // keep arriving less than timeout milliseconds apart.
                selector.select(timeout);
                Set<SelectionKey> selected = selector.selectedKeys();

                // An empty selection means the wait ran out with nothing received, which ends
                // receiving with the count so far.
                if (selected.isEmpty()) {
                    return responseCount;
                }
                else { // process the one(s) received
                    // Iterating over a copy lets keys be removed from the selected set without
                    // disturbing the loop.
                    for (SelectionKey key : selected.toArray(new SelectionKey[0]))
                    {
                        if (key.isReadable()) {
                            SelectableChannel sc = key.channel();
                            // Each datagram gets a fresh buffer of the maximum LLMNR size.
                            AcsByteBuffer rcvd = new AcsByteBuffer(MAXIMUM_LLMNR_SIZE);

                            if (sc instanceof DatagramChannel) {
                                DatagramChannel msgSrc = (DatagramChannel)sc;
                                // receive returns the sender's address; the message is counted
                                // before it is parsed.
                                SocketAddress src = msgSrc.receive(rcvd.getByteBuffer());
                                ++responseCount;
                                // The flip makes the reader start at byte zero. An InvalidPacket
                                // thrown here leaves the method without returning a count.
                                MsgReader mr = new MsgReader(rcvd.flip());

                                // A mismatched id is only logged, and the message is still parsed.
                                if (mr.getHdr().getId() != id) {
                                    AcsLogUtil.logInfo("***not ours*** ");
                                }

                                AcsSpiLayer.logInfo("From: %s\n", new Object[] { src });
                                parseResponse(mr, listener);

                                // a final reply ends processing of this batch of keys
                                if (!mr.getHdr().isTentative() &&
                                    !mr.getHdr().isConflict()) {
                                    // The break leaves only the loop over keys; the outer loop
                                    // then waits for more datagrams.
                                    break;
                                }
                            }
                        }

                        // A selector never clears its selected-key set itself, so a processed key
                        // is removed here.
                        selected.remove(key);
                    }
                }
            }
        }
        catch (IOException e) { e.printStackTrace(); }
        catch (BufferUnderflowException e) { e.printStackTrace(); }

        // IO and buffer-underflow errors print their trace and end receiving, and the count so far
        // is returned.
        return responseCount;
    }
    private static DatagramChannel getDatagramChannel()
        throws IOException
    {
        try
        {
            // Opens an IPv6 datagram channel through reflection,
            // falling back to the default channel.
            Class<?> classDatagramChannel = DatagramChannel.class;
            // The types are found by name, so a runtime without them fails inside the try and
            // falls back instead of failing to link.
            Class<?> classProtocolFamily = Class.forName("java.net.ProtocolFamily"); //$NON-NLS-1$
            Class<?> classStandardProtocolFamily = Class.forName("java.net.StandardProtocolFamily"); //$NON-NLS-1$
            // Index 1 of the StandardProtocolFamily constants is INET6.
            Object v6instance = classStandardProtocolFamily.getEnumConstants()[1];
            Method methodOpen = classDatagramChannel.getMethod("open", classProtocolFamily); //$NON-NLS-1$
            // open is static, so it is invoked with a null receiver.
            return (DatagramChannel)methodOpen.invoke(null, v6instance);
        }
        catch (Exception e)
        {
            // Any failure is logged as a warning, and a channel of the default family is opened
            // instead.
            AcsLogUtil.logWarning(e);
        }
        return DatagramChannel.open();
    }
    /**
     * Main test
     * @param args
     */
    public static void main(String[] args)
    {
        try {
            // Runs the same query and receive steps as doDiscover, but passes no listener.
            MsgWriter mw = new MsgWriter(RANDOM_ID);
            // The question asks for AAAA records in class IN under the fixed discovery name.
            mw.addQuestion(buildQueryString(null, 0),
                           TYPE_AAAA,
                           CLASS_IN);
            // The id is read before the message is finished, so replies can be compared with it.
            int id = mw.getId();
            AcsByteBuffer bytesToSend = mw.getMsg();

            DatagramChannel dcSender = getDatagramChannel();
            DatagramSocket ds = dcSender.socket();

            // A larger receive buffer is set, and broadcast is enabled on the socket.
            ds.setReceiveBufferSize(49152);
            ds.setBroadcast(true);

            // The packet only pairs the filled part of the array with the group address and port;
            // the bytes are sent through the channel.
            DatagramPacket packet = new DatagramPacket(bytesToSend.array(),
                                                     bytesToSend.limit(),
                                                     IPV6GROUP, LLMNR_PORT);
            dcSender.send(ByteBuffer.wrap(packet.getData(), packet.getOffset(), packet.getLength()),
                          packet.getSocketAddress());

            try
            {
                // Replies are accepted until 2000 ms pass without a new datagram.
                rcvResponses(dcSender, 2000, id, null);
            }
            finally
            {
                // The channel is closed even when rcvResponses throws InvalidPacket.
                dcSender.close();
            }
        }
        catch (AcsOpconSystem.InvalidPacket e) { e.printStackTrace(); }
        catch (IOException e) { e.printStackTrace(); }
    }
    /**
     * Discovers systems by sending one AAAA query to the group, listening until 2000 ms pass
     * quietly, and reporting each answered address to the listener.
     */
    public static void doDiscover(AcsDiscoveryManager.DiscoveryListener listener)
    {
        try {
            MsgWriter mw = new MsgWriter(RANDOM_ID);
            mw.addQuestion(buildQueryString(null, 0),
                           TYPE_AAAA,
                           CLASS_IN);
            int id = mw.getId();
            // getMsg writes the header and flips the buffer, so its limit is the message length
            // sent below.
            AcsByteBuffer bytesToSend = mw.getMsg();

            DatagramChannel dcSender = getDatagramChannel();
            DatagramSocket ds = dcSender.socket();

            ds.setReceiveBufferSize(49152);
            // The receive buffer size and the broadcast option are set before the send, as in
            // main.
            ds.setBroadcast(true);

            DatagramPacket packet = new DatagramPacket(bytesToSend.array(),
                                                     bytesToSend.limit(),
                                                     IPV6GROUP, LLMNR_PORT);
            dcSender.send(ByteBuffer.wrap(packet.getData(), packet.getOffset(), packet.getLength()),
                          packet.getSocketAddress());

            try
            {
                // Results reach the caller only through the listener; the returned message count
                // is not used.
                rcvResponses(dcSender, 2000, id, listener);
            }
            finally
            {
                // The channel is closed whether receiving ends normally or by an exception.
                dcSender.close();
            }
        }
        catch (AcsOpconSystem.InvalidPacket e) { e.printStackTrace(); }
        catch (IOException e) { e.printStackTrace(); }
    }
}
