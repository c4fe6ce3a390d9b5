/*
 * Callback contract with four parameterless notifications about angle changes.
 */
package com.ca.dg.view.custom.bet;

/**
 * 角度改变监听器
 */
public interface BetAngleListener {

    void belowAngle();

    void upAngle();

    void upZero();

    void upSingle();
}
