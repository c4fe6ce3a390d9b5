/*
 * Forwards toast text unchanged to the common ToastUtil, so both packages show toasts the same
 * way.
 */
package com.ca.dg.view.toast;

/**
 * The bet views' toast: the same short toast as com.ca.dg.view.common.ToastUtil.
 */
public class ToastUtil {

    public static void show(String text) {
        com.ca.dg.view.common.ToastUtil.show(text);
    }
}
