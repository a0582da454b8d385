package com.yaming.httpclient.exception;

/**
 * Stands in for the HTTP client library's parse failure, thrown by a callback's parse().
 */
public class AppPaserException extends Exception {
}
