package com.velvotro.powerapp.shiwuzhong;

/**
 * An empty public class that declares no fields or methods.
 */
public class DataBindingTriggerClass {
}
