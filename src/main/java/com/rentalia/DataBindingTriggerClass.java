/*
 * Empty marker class that carries @BindingBuildInfo for the data binding build.
 */
package com.rentalia;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
