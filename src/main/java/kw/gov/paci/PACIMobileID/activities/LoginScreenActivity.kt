package kw.gov.paci.PACIMobileID.activities

import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.databinding.ActivityLoginBinding

/**
 * Hosts the login flow: its navigation host starts at LoginFragment, which leads on to the home
 * screen.
 */
class LoginScreenActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding

    override fun initViewBinding() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
