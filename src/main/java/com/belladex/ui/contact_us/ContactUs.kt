/*
 * Builds the contact form by hand from fragment_contact_us and watches two LiveData streams of
 * AllFeaturesViewModel. The get_contact result fills both the subject spinner and the local
 * subjects list. The two are kept in the same order, so a spinner position maps back to a subject
 * id. Submit checks the fields before sending them through executeAddRating. That result shows the
 * server message and clears only the message box. One progress bar serves both requests.
 */
package com.belladex.ui.contact_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.fragment.app.viewModels
import com.belladex.R
import com.belladex.data.local.model.LanguageList
import com.belladex.data.remote.Status
import com.belladex.ui.all_features.AllFeaturesViewModel
import com.belladex.utils.showToast
import com.belladex.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

/**
 * Contact form: subjects from get_contact, then name, email, subject and message sent as
 * user_contact_us through the same view model calls the rating dialog uses.
 */
@AndroidEntryPoint
class ContactUs : Hilt_ContactUs() {

    /**
     * viewModels scopes this to the fragment, so the view model and its LiveData survive view
     * re-creation; the observers below bind to viewLifecycleOwner so each new view gets fresh
     * ones.
     */
    private val contactViewModel: AllFeaturesViewModel by viewModels()
    /**
     * Index i here and index i in the spinner's adapter always name the same subject, because both
     * are rebuilt together from one list.
     */
    private val subjects = ArrayList<LanguageList>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contact_us, container, false)
        val edtName = view.findViewById<EditText>(R.id.edt_name)
        val edtEmail = view.findViewById<EditText>(R.id.edt_email)
        val edtMessage = view.findViewById<EditText>(R.id.edt_message)
        val spinnerSubject = view.findViewById<Spinner>(R.id.spinner_subject)
        val progress = view.findViewById<ProgressBar>(R.id.progress_common_status)

        contactViewModel.lvGetContact.observe(viewLifecycleOwner) {
            // Both streams drive this one bar, so the latest emission from either decides whether
            // it shows.
            progress.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            if (it.status == Status.SUCCESS) {
                subjects.clear()
                // A null body or null list leaves the spinner empty, and submit then finds no
                // subject and shows the fill-all-fields toast.
                subjects.addAll(it.data?.languageList.orEmpty())
                spinnerSubject.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    subjects.map { subject -> subject.subject.toNonNullString() })
            } else if (it.status != Status.LOADING) {
                requireContext().showToast(it.message)
            }
        }
        contactViewModel.lvAddRating.observe(viewLifecycleOwner) {
            progress.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    requireContext().showToast(it.data?.addRatingModel?.msg)
                    // Only the message box is cleared; name, email and the chosen subject keep
                    // their values.
                    edtMessage.setText("")
                }
                else -> requireContext().showToast(it.message)
            }
        }
        view.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // getOrNull turns both an empty list and the spinner's INVALID_POSITION of -1 into
            // null instead of throwing.
            val subject = subjects.getOrNull(spinnerSubject.selectedItemPosition)
            // isBlank rejects whitespace-only input too, e.g. an email field holding three spaces.
            if (edtName.text.isBlank() || edtEmail.text.isBlank() || edtMessage.text.isBlank() || subject == null) {
                requireContext().showToast(getString(R.string.fill_all_fields))
            } else {
                // Argument order is email, name, message, then the subject id passed through
                // toNonNullString.
                contactViewModel.executeAddRating(edtEmail.text.toString(), edtName.text.toString(),
                    edtMessage.text.toString(), subject.id.toNonNullString())
            }
        }
        // Runs on every view creation, so coming back to the form reloads the subjects.
        contactViewModel.executeGetContact()
        return view
    }
}
