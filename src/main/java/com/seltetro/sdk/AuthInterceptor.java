/*
 * Signs every outgoing request: it takes the current Unix time in seconds, HMAC-SHA512s its eight
 * little-endian bytes with the secret, and sets an Authorization header of the form Token
 * id/base64. A missing algorithm or a bad key is logged and the request goes on unsigned. Empty
 * credentials or an encoding error propagate out of intercept instead.
 */
package com.seltetro.sdk;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**Interceptor that adds the signed authorization token to REST requests*/
class AuthInterceptor implements Interceptor {

    private String keyId;
    private String secret;

    AuthInterceptor(String keyId, String secret) {
        this.keyId = keyId;
        this.secret = secret;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        try {
            // Integer division truncates to whole seconds, e.g. 1500 ms becomes 1.
            String authToken = signToken(keyId, secret, System.currentTimeMillis()/1000L);
            builder.header("Authorization", "Token " + authToken);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            SeltetroLog.error("ApiHeaderInterceptor", "Error adding headers to request", e);
        }
        return chain.proceed(builder.build());
    }


    /**
     * Signs the current timestamp using the HMAC/SHA-512 algorithm.
     * API_KEY/signed-timestamp-base64
     *
     * @return formatted token
     */
    private String signToken(String id, String secret, long currentTime) throws
            UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(secret)) {
            throw new IllegalArgumentException("illegal id or secret");
        }

        byte[] timestamp = longToBytes(currentTime);

        Mac hmac = Mac.getInstance("HmacSHA512");
        SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes("UTF-8"), hmac.getAlgorithm());
        hmac.init(secretKey);

        byte[] hash = hmac.doFinal(timestamp);

        // The 24-byte token holds the 8-byte timestamp, so it carries the time it signs, followed
        // by the first 16 hash bytes. 24 bytes encode to exactly 32 Base64 characters with no
        // padding.
        byte[] token = new byte[24];
        System.arraycopy(timestamp, 0, token, 0, 8);
        // keep only the first 128 bits of the hash
        System.arraycopy(hash, 0, token, 8, 16);

        return String.format("%s/%s", id, Base64.encodeToString(token, Base64.NO_WRAP));
    }

    /**
     * Writes the value least-significant byte first, so 258 (0x102) becomes 02 01 00 00 00 00 00
     * 00. Both the HMAC input and the token prefix use this order.
     */
    private byte[] longToBytes(long x) {
        byte[] buffer = new byte[8];

        buffer[7] = (byte) (x >>> 56);
        buffer[6] = (byte) (x >>> 48);
        buffer[5] = (byte) (x >>> 40);
        buffer[4] = (byte) (x >>> 32);
        buffer[3] = (byte) (x >>> 24);
        buffer[2] = (byte) (x >>> 16);
        buffer[1] = (byte) (x >>> 8);
        buffer[0] = (byte) (x);
        return buffer;
    }
}
