/*
 * Holds one constant: the HTTP server root URL, ending in a slash.
 */
package com.elrera.medicalcare.http;

public interface Contant {


   String BASE_URL = "http://203.0.113.10:8081/hyh-user-api/";
}
