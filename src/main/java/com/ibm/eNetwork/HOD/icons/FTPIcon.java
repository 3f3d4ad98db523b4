package com.ibm.eNetwork.HOD.icons;

/**
 * The file transfer session icon kind; the emulator here starts no such sessions.
 */
public abstract class FTPIcon extends BaseIcon
{
}
