/*
 * Variable ids that bindings compare in setVariable to pick the variable to set; the app mapper
 * scans these fields by value to get a name back.
 */
package com.dranoren.earlywarningandmonitoring;

/**
 * Data-binding variable ids of the app's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int leftClick = 9;
    public static final int leftIcon = 10;
    public static final int onClickGotoComment = 18;
    public static final int onItemClickListener = 19;
    public static final int page = 20;
    public static final int title = 22;
    public static final int viewModel = 25;
}
