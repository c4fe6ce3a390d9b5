/*
 * An empty public class with no fields or methods.
 */
package com.beldevel.iRich;

public class DataBindingTriggerClass {}
