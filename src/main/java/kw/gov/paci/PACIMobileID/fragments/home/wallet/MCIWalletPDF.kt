/*
 * Keeps a view binding that exists from onCreateView to onDestroyView and fills a list from the
 * shared attachments when the view is created. Each row shows one description, Arabic or English
 * depending on the current locale. A tap stores that attachment in
 * PaciConstants.selectedMainAttachments before navigating to attachmentFragment, so the shared
 * field is already set when the destination is created. Separately, the companion object caches
 * the process UID behind a call counter.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.databinding.FragmentPdfWalletBinding
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciConstants

/**
 * The documents of a credential other than its main one (PaciConstants.attachmentsList, filled by
 * the card screens): a tap makes the document the selected one and opens it in the viewer.
 */
class MCIWalletPDF : BaseFragment() {

    private var binding: FragmentPdfWalletBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPdfWalletBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imgBack?.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        binding?.recyclerViewWalletPdfs?.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets a copy of the shared list, so changes to PaciConstants.attachmentsList
        // after this point don't show until the view is created again. An empty list shows no
        // rows.
        binding?.recyclerViewWalletPdfs?.adapter = DocumentAdapter(ArrayList(PaciConstants.attachmentsList))
    }

    private fun openDocument(document: Attachments) {
        PaciConstants.selectedMainAttachments = document
        NavHostFragment.findNavController(this).navigate(R.id.attachmentFragment)
    }

    private inner class DocumentAdapter(val documents: List<Attachments>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * simple_list_item_1 has a TextView as its root, which the cast in onBindViewHolder relies
         * on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val document = documents[position]
            // Only the language of the first configured locale counts. For example, ar-KW gives ar
            // and the Arabic description, while any other language, such as en-US, gives
            // descriptionEN.
            val arabic = resources.configuration.locales[0].language == "ar"
            (holder.itemView as TextView).text = if (arabic) document.descriptionAr else document.descriptionEN
            // The listener is set again on every bind, so a recycled row opens the document at its
            // current position, not one it showed earlier.
            holder.itemView.setOnClickListener { openDocument(document) }
        }

        override fun getItemCount(): Int = documents.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private var nextValueCount = 0
        private var nextValueCached = 0

        // Reads the value on the first call and every 9134221th call after; otherwise returns the cached one.
        fun nextValue(): Int {
            // Post-increment tests the count before raising it. Count 0 reads the UID, counts 1 to
            // 9134220 return the cached value, and 9134221 reads it again.
            if (nextValueCount++ % 9134221 != 0) {
                return nextValueCached
            }
            nextValueCached = Process.myUid()
            return nextValueCached
        }
    }
}
