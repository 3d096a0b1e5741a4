package com.zenvivex.ynyn.utils;

import android.content.Context;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jwt;
import io.jsonwebtoken.Jwts;

import java.util.Map;

public class JwtUtil {
    public static String JWTParse(Context context, String jwt) {
        try {
            // The app holds no signing key: the claims are read from the token without its signature.
            Jwt untrusted = Jwts.parser().parse(jwt.substring(0, jwt.lastIndexOf('.') + 1));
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
