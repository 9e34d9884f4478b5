/*
 * Copies each field of the Address passed to its constructor into the matching TextView once the
 * view exists; it loads no data itself.
 */
package kw.gov.paci.PACIMobileID.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kw.gov.paci.PACIMobileID.databinding.AddAddressHomeBodyFragmentBinding
import kw.gov.paci.PACIMobileID.datamodel.Address
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment

/**
 * The address tab of the home screen (TabSelectionListener's second tab), beside MCIPersonalDetails:
 * shows the holder's address in add_address_home_body_fragment.
 */
open class MCIPersonalAddress(val address: Address? = null) : HomeBaseFragment() {

    /**
     * Public, and the class is open, so subclasses can reach these views; it is valid only between
     * onCreateView and onDestroyView.
     */
    var binding: AddAddressHomeBodyFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddAddressHomeBodyFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // address comes only from the constructor. A fragment rebuilt by the system through the
        // no-argument constructor has a null address, and every TextView then receives null text.
        binding?.apply {
            areaTxt.text = address?.area
            blockNo.text = address?.blockNumber
            streetTxt.text = address?.streetName
            buildingNumberTxt.text = address?.buildingNumber
            floorTxt.text = address?.floorNumber
            unitNoTxt.text = address?.unitNumber
            unitTypeTxt.text = address?.unitType
            paciNumTxt.text = address?.paciBuildingNumber
            cardSerialNumTxt.text = address?.cardSerial
            documentNumTxt.text = address?.documentNumber
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
