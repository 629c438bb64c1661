/*
 * Two constants, INSTANTPAY and FINGPAY, with no fields or behaviour.
 */
package com.lordafen.aepssdk.data;

public enum Provider {

    INSTANTPAY(),
    FINGPAY();
}
