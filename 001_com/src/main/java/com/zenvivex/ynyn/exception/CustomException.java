/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.zenvivex.ynyn.exception;

/**
 * 自定义异常类
 */
public class CustomException extends RuntimeException {

    public CustomException(String message) {
        super(message);
    }

}
