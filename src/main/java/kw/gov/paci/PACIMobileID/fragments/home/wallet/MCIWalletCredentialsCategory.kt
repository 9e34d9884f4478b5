/*
 * Lists the stored credentials together with the providers they belong to. Setting
 * updateWalletData to true reloads the list, and the loading flag shows or hides progress. Loading
 * reads every stored credential from Room on an IO thread and keeps only the selected providers
 * that have at least one stored credential. On the main thread it then replaces both adapter
 * lists, updates the shared credential-store flag and toggles the empty message. The
 * WalletListener callbacks save the chosen type, item or provider into shared state before details
 * open.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.adapters.CredentialsAdapter
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.databinding.FragmentWalletCredentialsBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil

// The wallet's stored credentials, grouped by their provider.
class MCIWalletCredentialsCategory : BaseFragment(), WalletListener {

    private var binding: FragmentWalletCredentialsBinding? = null
    /**
     * These lists are handed to the adapter, and loadCredentials refills them in place rather than
     * reassigning them, then notifies the adapter.
     */
    private val providers = ArrayList<CredentialProviders>()
    private val credentials = ArrayList<CredentialStoreResponse>()
    private var adapter: CredentialsAdapter? = null
    /**
     * A true value triggers loadCredentials through its observer; false does nothing.
     */
    private val updateWalletData = MutableLiveData<Boolean>()
    /**
     * True while a load is running; its observer shows or hides loading.
     */
    private val loading = MutableLiveData<Boolean>()

    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWalletCredentialsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.txtTitlePdfs?.setText(R.string.my_wallet)
        binding?.imgBack?.setOnClickListener { findNavController().navigateUp() }
        adapter = CredentialsAdapter(providers, credentials, requireContext(), utility, this)
        binding?.recyclerViewCredentials?.adapter = adapter
        loading.observe(viewLifecycleOwner, CredentialsBooleanListener(this))
        updateWalletData.observe(viewLifecycleOwner, CredentialsWalletListener(this))
        // Set after both observers are registered, so the first load starts once the view
        // lifecycle becomes active.
        updateWalletData.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadCredentials() {
        loading.value = true
        lifecycleScope.launch(Dispatchers.IO) {
            // The database read stays on the IO dispatcher, off the main thread.
            val stored = CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao().getAllCredentialsList()
            // Credentials with no user or provider id add nothing here. For example, stored
            // provider ids 3, 3, 7 and selected providers 3, 5 leave only provider 3.
            val ids = stored.mapNotNull { it.credentialUser?.credentialProviderId }
            val withData = utility.getSelectedWalletCredentialsProvidersDataList().filter { it.id in ids }
            // Both lists change together in one main-thread block, so the adapter never sees
            // credentials from one load next to providers from another.
            launch(Dispatchers.Main) {
                credentials.clear()
                credentials.addAll(stored)
                providers.clear()
                providers.addAll(withData)
                // True whenever anything is stored, even if no provider matched.
                PaciConstants.userHaveCredentialStore = stored.isNotEmpty()
                adapter?.notifyDataSetChanged()
                // The empty message depends on providers, so credentials whose provider is not
                // selected still show it.
                binding?.noNewCredentials?.visibility = if (providers.isEmpty()) View.VISIBLE else View.GONE
                loading.value = false
            }
        }
    }

    override fun selectedCredentialType(type: CredentialTypes) {
        utility.saveSelectedWalletCredentialTypes(type)
    }

    override fun selectedItem(item: CredentialStoreResponse, selectedProvider: CredentialProviders?) {
        PaciConstants.selectedCredentialStoreResponse = item
        // A null provider leaves the previously saved provider in place.
        selectedProvider?.let { utility.saveSelectedWalletCredentialsProvidersData(it) }
        CredentialDetailsOpener(this).open()
    }

    override fun openCredentialDetails(item: CredentialStoreResponse, selectedProvider: CredentialProviders?) {
        lifecycleScope.launch(Dispatchers.IO) {
            OpenCredentialDetailsJob(item, this@MCIWalletCredentialsCategory).invoke(this)
            @Suppress("UNCHECKED_CAST")
            launch(Dispatchers.Main, block = OpenCredentialDetailsContinuation(this@MCIWalletCredentialsCategory, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun openAddWalletCredentials(selectedProvider: CredentialProviders?) {
        findNavController().navigate(MCIWalletCredentialsCategoryDirections.actionMCIWalletCredentialsCategoryToMCIWalletCredentials())
    }

    companion object {
        private var cachedTime = 0
        private var callCount = 0

        // Returns the elapsed realtime, refreshed once every 8214371 calls
        fun seedValue(): Int {
            // The first call has count 0 and refreshes right away, so the initial 0 is not what
            // gets returned.
            val count = callCount
            callCount = count + 1
            if (count % 8214371 == 0) {
                cachedTime = SystemClock.elapsedRealtime().toInt()
            }
            return cachedTime
        }

        fun onCredentialsBooleanChanged(category: MCIWalletCredentialsCategory, isLoading: Boolean) {
            if (isLoading) category.showLoading() else category.hideLoading()
        }

        fun onCredentialsWalletChanged(category: MCIWalletCredentialsCategory, update: Boolean) {
            // Only true reloads; false leaves the current lists as they are.
            if (update) category.loadCredentials()
        }
    }
}
