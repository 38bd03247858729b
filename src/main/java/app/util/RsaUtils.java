/*
 * Encrypts a string with an RSA public key given as Base64 of an X.509-encoded key, using PKCS#1
 * v1.5 padding, and returns the ciphertext as Base64. encryptWithDefaultKey applies a fixed
 * embedded key.
 */
package app.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    /**
     * RSA公钥加密
     *
     * @param content  待加密字符串
     * @param publicKey 公钥的base64字符串
     */
    public static String encrypt(String content, String publicKey) throws Exception {
        byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        RSAPublicKey rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        // Padding takes 11 bytes, so the UTF-8 content may be at most the modulus length in bytes
        // minus 11, or doFinal throws; the padding is random, so equal inputs give different
        // output on each call.
        byte[] encoded = cipher.doFinal(content.getBytes("UTF-8"));

        // Base64.DEFAULT wraps the output into lines and ends it with a newline.
        return Base64.encodeToString(encoded, Base64.DEFAULT);
    }

    public static String encryptWithDefaultKey(String content) throws Exception {
        return encrypt(content, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2jz2rqQXyO0jloAWDpom7xsVhDfHCiGtyDofrqwSGnfXqH80sY8FUJ8LhzDkWhXkZdmjuZ9PuYEs3TaJV0JA8yQ6pHh8o6bAP2RmnwBZySGXBSx6MJ/o36wvKdkW9AQ7At3q7cXRe1tVVyOftZnIS+tvYrBSP+1QkpZKVSsLdpVHXpSqiLp2vdrJBjYq8U+ifZDflxJF9hO1QSy1sNq8L96xwa7CB9mngr2wuQF96BFSjPOuoSJlRJ/CbLjbmRUUTCwIkOOfhmfqU6lox0f/t+2vBwfvaKM+EG9shimix1ivVexH9YSk6sChdb+roPf8DQfPUebG7BSzPdQLlW/yVQIDAQAB");
    }

}
