/*
 * Holds the license state for one host connection. refreshLicense asks the host for a product
 * license on first use and only counts later uses; releaseLicense lowers the count, and when the
 * count reaches zero a daemon timer starts. When that timer fires, TimerPopper drops the license
 * and marks the element invalid, which zeroes the count. The product ID for the request comes from
 * the host's release level, either from a fixed prefix table or from a scan of installed products.
 * The use count, license and validity are shared between callers and the timer thread, which is
 * why several methods are synchronized and two fields are volatile.
 */
package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.LicenseException;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.Product;
import com.ibm.as400.access.ProductLicense;
import com.ibm.as400.access.ProductList;
import com.ibm.as400.access.SecureAS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsAS400SecurityException;
import com.ibm.iaccess.base.exception.AcsLmException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsVRM;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsStringFormatException;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/*--------------------------------------------------------------------*/
/* */
/* FILE */
/* LmRequestElement.java */
/* */
/* DESCRIPTION */
/* License Manager request element class */
/* */
/*--------------------------------------------------------------------*/

/**
 * Licence Manager request element class.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
class LmRequestElement implements AcsConstants
{
    /**
     * Class to pop the timer when it's time is up.
     * 
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class TimerPopper extends TimerTask
    {
        /**
         * Runs on the timer thread once the cache time passes with no users: it cancels the timer,
         * drops the license reference and marks the element invalid.
         */
        @Override
        public synchronized void run()
        {
            cancelTimer();
            m_license = null;
            setValid(false);
        }
    }

    private final String m_hostName;
    /**
     * Connection used for version queries and license requests; setAS400 replaces it.
     */
    private AS400 m_as400;
    /**
     * Set only by a successful refreshLicense and cleared by the timer; volatile so the timer
     * thread's write is seen by other threads.
     */
    private volatile ProductLicense m_license;
    /**
     * The constructor sets this to false, so an element stays invalid until refreshLicense
     * succeeds.
     */
    private volatile boolean m_isValid = true;
    /**
     * A daemon timer, so a pending expiry never keeps the JVM alive; resetTimer swaps in a new one
     * for each countdown.
     */
    private Timer m_timer = new Timer(true);
    /**
     * Number of callers currently holding the license; the expiry timer is started only when it
     * drops to zero.
     */
    private int m_useCount = 0;
    /**
     * Set once a granted license reports a usage limit of zero or less; nothing here resets it.
     */
    private boolean m_isNoMax = false;

    /**
     * Cancelling first means a license that gains a user can no longer expire.
     */
    private synchronized void incrementUseCount()
    {
        cancelTimer();
        ++m_useCount;
    }

    /**
     * Reaching zero starts the expiry countdown; a release with no matching refresh goes from 0 to
     * -1 and is set back to 0 without starting a timer.
     */
    private synchronized void decrementUseCount()
    {
        --m_useCount;

        if (0 == m_useCount)
            resetTimer();
        else if (0 > m_useCount) // Never let the use count go negative
            m_useCount = 0;

    }

    /*--------------------------------------------------------------------*/
    /* */
    /* Constructor */
    /* */
    /*--------------------------------------------------------------------*/

    /**
     * Constructor.
     * 
     * @param hostName
     *                        the host name
     */
    public LmRequestElement(String hostName, AS400 connection)
    {
        m_hostName = hostName;
        m_as400 = connection;

        /* isValid is used like the complement of isInvalid... */
        m_isValid = false;
    }

    public AS400 getAS400()
    {
        return m_as400;
    }

    /*--------------------------------------------------------------------*/
    /* */
    /* Method -- Get the host name */
    /* */
    /*--------------------------------------------------------------------*/
    /**
     * Gets the host name.
     * 
     * @return the host name
     */
    public String getHostName()
    {
        return m_hostName;
    }

    /**
     * Null until refreshLicense succeeds, and null again after the timer fires.
     */
    public synchronized ProductLicense getLicense()
    {
        return m_license;
    }

    /*--------------------------------------------------------------------*/
    /* */
    /* Method -- Release the license */
    /* */
    /*--------------------------------------------------------------------*/
    /**
     * Release the license.
     */
    public void releaseLicense()
    {
        // Nothing is returned to the host here; the license is only dropped later by the expiry
        // timer or by setValid(false).
        decrementUseCount();
    }

    private String getPidFromVrm(String vrm) throws AS400Exception, AcsStringFormatException, AS400SecurityException,
            IOException, ErrorCompletingRequestException, InterruptedException, ObjectDoesNotExistException

    {
        // Known release prefixes map straight to a product ID, for example "V7R3M0" gives
        // "5770XE1"; any other level triggers a product scan on the host.
        if (vrm.toUpperCase(LOC_US).startsWith("V6R1"))
            return "5761XE1";
        else if (vrm.toUpperCase(LOC_US).startsWith("V5R4"))
            return "5722XE1";
        else if (vrm.toUpperCase(LOC_US).startsWith("V7"))
            return "5770XE1";

        /* No product id known, go looking hard... */
        return getPIDTheHardWay();
    }

    private String getVRM(AS400 as400) throws AS400SecurityException, IOException
    {
        // Version 7, release 3, modification 0 gives "V7R3M0", the form compared against product
        // release levels.
        return "V" + as400.getVersion() + "R" + as400.getRelease() + "M" + as400.getModification();
    }

    /*--------------------------------------------------------------------*/
    /* */
    /* Method -- Get valid status */
    /* */
    /*--------------------------------------------------------------------*/
    /**
     * Is this license valid?
     * 
     * @return the valid status
     */
    public boolean isValid()
    {
        return m_isValid;
    }

    private String getPIDTheHardWay() throws AS400SecurityException, IOException, AS400Exception,
            AcsStringFormatException, ErrorCompletingRequestException, InterruptedException,
            ObjectDoesNotExistException

    {
        // Returned unchanged when no installed product ID ends in XE1.
        String pid = "*XE1";
        new ProductList(m_as400).setProductFilter("*INSTLD");

        String vrm = getVRM(m_as400);
        AcsVRM bestVrm = new AcsVRM("V1R1M0");

        // A product whose release level equals the host's is returned at once; otherwise the
        // highest level seen wins, and because the test is >= a later product with an equal level
        // replaces an earlier one; a host at V7R3M0 with products at V7R1M0 and V7R2M0 gets the
        // V7R2M0 product.
        for (Object p : new ProductList(m_as400).getProducts())
        {
            Product pt = ((Product)p);

            if (pt.getProductID().toUpperCase(LOC_US).endsWith("XE1"))
            {
                String releaseLevel = pt.getReleaseLevel();

                if (releaseLevel.equals(vrm))
                    return pt.getProductID();
                else
                {
                    AcsVRM thisVrm = new AcsVRM(releaseLevel);
                    if (0 <= thisVrm.compareTo(bestVrm))
                    {
                        bestVrm = thisVrm;
                        pid = pt.getProductID();
                    }
                }
            }
        }

        return pid;
    }

    /*--------------------------------------------------------------------*/
    /* */
    /* Method -- Refresh/acquire the license */
    /* */
    /*--------------------------------------------------------------------*/
    /**
     * Refresh/acquire the license.
     * 
     * @returns true if we have a valid license; false otherwise
     * @throws AcsAS400SecurityException
     * @throws AcsException
     */
    public synchronized boolean refreshLicense() throws AcsAS400SecurityException, AcsException
    {

        /*
         * If there are concurrent uses then this then this is just a use count.
         */
        if (1 <= m_useCount)
        {
            // An element already in use skips the host round trip and only adds a user.
            incrementUseCount();
            return true;
        }

        boolean disconnect = false;
        try
        {
            // Records whether the central service was already connected, so the finally block
            // disconnects it only when this call opened it.
            disconnect = !m_as400.isConnected(AS400.CENTRAL);

            String vrm = getVRM(m_as400);
            ProductLicense license = new ProductLicense(m_as400, getPidFromVrm(vrm), "1", vrm);

            // On a secure connection the license gets its own secure system object built from the
            // existing one.
            if (m_as400 instanceof SecureAS400)
                license.setSystem(new SecureAS400(m_as400));

            license.request();
            // A usage limit of zero or less marks the license as having no maximum.
            if (0 >= license.getUsageLimit())
                m_isNoMax = true;

            // Adding the user also cancels any pending expiry timer before the element is marked
            // valid and the license stored.
            incrementUseCount();
            m_isValid = true;
            m_license = license;

            return (null != license);
        }

        catch (AS400SecurityException asx)
        {
            // Security failures carry the user ID and system name into the wrapped exception;
            // license failures and all other errors are wrapped separately below, the latter after
            // a severe log entry.
            throw new AcsAS400SecurityException(asx, m_as400.getUserId(), m_as400.getSystemName());
        }

        catch (LicenseException lx)
        {
            throw new AcsLmException(lx, m_as400);
        }

        catch (Exception x)
        {
            AcsLogUtil.logSevere(x);
            throw new AcsException(x);
        }
        finally
        {
            // Runs after success and after any thrown exception.
            if (disconnect)
                m_as400.disconnectService(AS400.CENTRAL);
        }
    }

    /*--------------------------------------------------------------------*/
    /* */
    /* Method -- Reset the timer */
    /* */
    /*--------------------------------------------------------------------*/
    /**
     * Resets the timer.
     */
    public void resetTimer()
    {
        /*
         * Make sure there's no outstanding timer.
         */
        cancelTimer();

        // A cancelled Timer cannot schedule again, so each countdown needs a fresh one.
        m_timer = new Timer(true);

        try
        {
            // The configured cache time is in seconds with 600 as the default, so the default
            // delay is 600000 ms; the product is an int and holds only values up to 2147483
            // seconds.
            m_timer.schedule(new TimerPopper(), 1000 * AcsGlobalConfig.getGlobalConfig().getLmCacheTime(600));
        }
        catch (IllegalStateException isx)
        {
            // baseline this is a can't happen but I want it in my log
            AcsLogUtil.logWarning(isx);
        }
    }

    /*--------------------------------------------------------------------*/
    /* */
    /* Method -- Cancel the outstanding timer */
    /* */
    /*--------------------------------------------------------------------*/
    /**
     * Cancels the outstanding timer.
     */
    public void cancelTimer()
    {
        try
        {
            // purge drops cancelled tasks from the timer's queue; an IllegalStateException here is
            // logged, not thrown.
            m_timer.cancel();
            m_timer.purge();
        }
        catch (IllegalStateException isx)
        {
            // baseline this is a can't happen but I want it in my log
            AcsLogUtil.logWarning(isx);
        }
    }

    /*--------------------------------------------------------------------*/
    /* */
    /* Method -- Set the valid status */
    /* */
    /*--------------------------------------------------------------------*/
    /**
     * Sets the valid status.
     * 
     * @param isValid
     *                        valid status
     */
    public synchronized void setValid(boolean isValid)
    {
        // Marking invalid zeroes the use count and asks the host to release any held license; a
        // release failure is only logged, and the license reference is kept.
        m_isValid = isValid;
        if (!m_isValid)
        {
            m_useCount = 0;
            try
            {
                if (null != m_license)
                    m_license.release();
            }
            catch (Exception x)
            {
                AcsLogUtil.logWarning(x);
            }

        }
    }

    public synchronized int getUseCount()
    {
        return m_useCount;
    }

    public boolean isNomax()
    {
        return m_isNoMax;
    }

    public void setAS400(AS400 conn)
    {

        // All services of the old connection are disconnected before the new one is stored.
        if (null != m_as400)
            m_as400.disconnectAllServices();
        m_as400 = conn;
    }

}
