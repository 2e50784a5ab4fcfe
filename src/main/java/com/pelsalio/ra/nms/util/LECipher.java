package com.pelsalio.ra.nms.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the passwords the library keeps, so they are never held as plain text. The cipher is
 * reversible: Decrypt(Encrypt(s)) gives s back.
 */
public class LECipher
{
	static final String ALGORITHM = "AES/ECB/PKCS5Padding";
	static final byte[] KEY = "LE-pop-store-key".getBytes(StandardCharsets.US_ASCII);

	/**
	 * A null text stays null.
	 */
	public static String Encrypt(String text)
	{
		if (text == null)
			return null;
		byte[] bytes = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(bytes);
	}

	public static String Decrypt(String text)
	{
		if (text == null)
			return null;
		byte[] bytes = run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text));
		return new String(bytes, StandardCharsets.UTF_8);
	}

	static byte[] run(int mode, byte[] input)
	{
		try
		{
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(mode, new SecretKeySpec(KEY, "AES"));
			return cipher.doFinal(input);
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Cipher failed", e);
		}
	}
}
