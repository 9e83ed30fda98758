package com.belladex.ui.nek_hidayat;

/** Navigator type of NekHidayatViewModel; the page has no clicks routed through it. */
public interface NekHidayatNavigator {
}
