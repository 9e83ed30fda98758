/*
 * Hilt_ContactUs casts its fragment component to this entry point and calls injectContactUs with
 * itself to fill ContactUs's fields.
 */
package com.belladex.ui.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUs.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactUs_GeneratedInjector {
  void injectContactUs(ContactUs x);
}
