/*
 * Shadow classes with no method overrides, declared for TabHost and TabSpec so that every call
 * runs the real framework code.
 */
package com.dranoren.earlywarningandmonitoring

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps tab specs in a list and never adds the tab indicators to the
 * TabWidget; these empty shadows take the place of it and of its TabSpec shadow, so the real TabHost code
 * runs and the tab bar shows.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
