/*
 * Shows a single title, taken from the navigation argument comingSoonTitle, in an otherwise static
 * layout.
 */
package com.belladex.ui.coming_soon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.belladex.R

/** Placeholder page for a menu entry without its own screen; shows the entry's title. */
class ComingSoon : Fragment() {

    /**
     * navArgs resolves lazily from the fragment's arguments on first access, which here is inside
     * onCreateView.
     */
    private val args: ComingSoonArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_coming_soon, container, false)
        view.findViewById<TextView>(R.id.txt_title).text = args.comingSoonTitle
        return view
    }
}
