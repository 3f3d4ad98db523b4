/*
 * Turns a password of up to eight characters into an encrypted block using the JCE DES cipher.
 * encrypt rejects null input and input longer than eight characters with AcsException messages. It
 * then space-pads the text to eight characters, converts it to EBCDIC and encrypts those bytes
 * under a key made from the same bytes. The result is a 20-byte array that holds the ciphertext in
 * its first eight bytes and zeros in the other twelve.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
/*pp*/ class AcsStsDES extends AcsBaseUtilities {
	public static byte[] encrypt(String s) throws AcsException {
		if (s == null) {
			throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID));
		}
		if (s.length() > 8) {
			throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_oc.MSG_PW_LONGERTHAN_8));
		}

		// field pad (move and fill right)
		String paddedString = s + "        ".substring(s.length());
		byte[] bytes = getEbcdicBytesFromString(paddedString);

		try {
			Cipher desCipher = Cipher.getInstance("DES");
			SecretKeyFactory desFactory = SecretKeyFactory.getInstance("DES");
			// The padded EBCDIC bytes are both the key material and the plaintext, and DESKeySpec
			// takes its key from the first eight bytes.
			DESKeySpec desKeySpec = new DESKeySpec(bytes);
			Key k = desFactory.generateSecret(desKeySpec);
			desCipher.init(Cipher.ENCRYPT_MODE, k);
			byte[] ciphertext = desCipher.doFinal(bytes);
			// Only eight ciphertext bytes are copied. For example, "abc" becomes "abc     " and
			// yields eight encrypted bytes followed by twelve zero bytes.
			byte[] retval = new byte[20];
			System.arraycopy(ciphertext, 0, retval, 0, 8);
			return retval;
		} catch (InvalidKeyException e) {
			throw new AcsException(e);
		} catch (InvalidKeySpecException e) {
			throw new AcsException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new AcsException(e);
		} catch (IllegalBlockSizeException e) {
			throw new AcsException(e);
		} catch (BadPaddingException e) {
			throw new AcsException(e);
		} catch (NoSuchPaddingException e) {
			throw new AcsException(e);
		}
	}
}
