package com.zenvivex.ynyn.utils;

import android.content.Context;
import android.util.Base64;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jwt;
import io.jsonwebtoken.Jwts;

import java.util.Map;

public class JwtUtil {
    public static String JWTParse(Context context, String jwt) {
        String encodedString = null;
        try {
            encodedString = Base64.encodeToString("".getBytes(), Base64.DEFAULT);
            Jwt untrusted = Jwts.parser().setSigningKey(encodedString).parse(jwt);
            untrusted.getHeader();
            return String.valueOf(((Map) untrusted.getBody()).get("uid"));
        } catch (ExpiredJwtException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getRequest(String token) {
        return "".equals(token) ? "" : "Bearer " + token;
    }
}
