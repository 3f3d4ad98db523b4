package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.util.concurrent.SynchronousQueue;

/**
 * A task queue that holds nothing: a task is only handed straight to a waiting thread.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsZeroLengthBlockingQueue extends SynchronousQueue<Runnable>
{
    private static final long serialVersionUID = 1L;
}
