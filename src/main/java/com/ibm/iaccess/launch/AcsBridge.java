package com.ibm.iaccess.launch;

/**
 * Entry point that the launcher calls to run a product module.
 */
@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
public interface AcsBridge {

/*
 * @return a return code
 */
    int run(Object nonspecificData[], boolean verbose);
}
