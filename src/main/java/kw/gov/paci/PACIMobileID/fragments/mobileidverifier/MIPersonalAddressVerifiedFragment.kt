package kw.gov.paci.PACIMobileID.fragments.mobileidverifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kw.gov.paci.PACIMobileID.databinding.AddAddressHomeBodyFragmentBinding
import kw.gov.paci.PACIMobileID.datamodel.MobileCivilIdData
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment

/**
 * The address tab of a verified Mobile ID: shows the address of the scanned person's data, beside
 * MIPersonalDetailsVerifiedFragment's personal tab.
 */
class MIPersonalAddressVerifiedFragment(
    val data: MobileCivilIdData?
) : HomeBaseFragment() {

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
        val address = data?.address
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
            articleNoText.text = data?.articleNo
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
