/*
 * Drives a login screen: it binds the injected view model to the layout, restores the saved email,
 * password and remember-me state from EncryptedSharedPrefs, and routes button clicks to the view
 * model or the hosting activity. Results come back through observed LiveData streams and through
 * onEvent, which receives AuthEvent values. Both paths toggle the progress bar and show
 * ErrorAlertDialog instances under one shared dialog tag. A remember-me result or a successful
 * AuthEvent writes the credentials back and sets the "is_encrypted" flag, which stops Storage from
 * being cleared on later runs.
 */
package com.rentalia.login

import android.content.Context
import android.os.Bundle
import android.view.View
import com.rentalia.R
import com.rentalia.api.NetworkResult
import com.rentalia.databinding.FragmentLoginBinding
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.EncryptedSharedPrefs
import com.rentalia.utils.Storage
import com.rentalia.utils.observe
import com.ixmemex.xomeservices.auth.AuthEvent
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.AuthenticationError
import com.ixmemex.xomeservices.models.red.XomeLoginResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class XomeLoginFragment : Hilt_XomeLoginFragment<FragmentLoginBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var loginViewModel: XomeLoginViewModel

    private var registerClickedListener: OnRegisterClickedListener? = null

    /**
     * Storage class to store the current user data
     */
    private var storage: Storage? = null

    private var sharedPrefs: EncryptedSharedPrefs? = null

    /**
     * Holds an AuthEvent that arrived while the fragment was not added; onResume replays it and
     * then clears it, and a newer event overwrites an older one.
     */
    private var pendingAuthEvent: AuthEvent? = null

    override fun getTitle(): String = ""

    override fun getLayoutId(): Int =R.layout.fragment_login

    override fun initView() {
        mBinding.vm = loginViewModel
        sharedPrefs = EncryptedSharedPrefs(requireContext(), LoginFragment.TAG)

        val encrypted = sharedPrefs!!.getBoolean("is_encrypted")

        storage = Storage.forClass(context, XomeLoginFragment::class.java)

        // Until a save path sets "is_encrypted", Storage for this class is wiped each time the
        // view is set up; once the flag is true, the wipe is skipped.
        if (!encrypted) {
            storage!!.clear()
        }

        mBinding.rememberMeButton.isChecked = sharedPrefs!!.getBoolean("remember_me_checked")

        // Restore the last saved email and, if remember me was checked, the password
        loginViewModel.loginName.set(sharedPrefs!!.getString("user_email").orEmpty())
        // The password is restored without checking remember-me; the field stays blank when the
        // box was off because the save paths store "" then, and orEmpty also turns a null read
        // into "".
        loginViewModel.password.set(sharedPrefs!!.getString("user_password").orEmpty())

        mBinding.buttonLogin.setOnClickListener(this)
        mBinding.buttonLoginRegister.setOnClickListener(this)
        mBinding.tvForgotPd.setOnClickListener(this)

        (activity as LoginActivity?)!!.setAppleSignInCallback(requireView())
        (activity as LoginActivity?)!!.setFbCallbackManager(requireView())

        // Observers are registered last because their handlers dereference sharedPrefs and storage
        // with !!, which throws until the lines above have assigned them.
        observeViewModel()
    }

    fun showErrorDialog(message: String, title: String?) {
        // childFragmentManager throws when the fragment is not attached, so the guard must come
        // before it.
        if (!isAdded) {
            // If not live, skip
            return
        }

        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()


        // Any dialog already under the "dialog" tag is removed in the same transaction, so only
        // one shows; with addToBackStack, back reverses the whole transaction.
        val prevDialog = fragmentManager.findFragmentByTag("dialog")
        if (prevDialog != null) {
            transaction.remove(prevDialog)
        }
        transaction.addToBackStack(null)

        val bundle = Bundle()

        val dialog = ErrorAlertDialog()

        bundle.putString("message", message)
        bundle.putString("title", title)
        dialog.arguments = bundle

        dialog.show(transaction, "dialog")
    }

    fun observeViewModel() {
        observe(loginViewModel.loginResLiveData, ::handleData)
        observe(loginViewModel.forgotPassword, ::handleReqPassData)
        observe(loginViewModel.rememberMeLiveData, ::handleRememberMeData)
        observe(
            loginViewModel.loginErrorVisibilityLiveData,
            ::handleLoginErrorVisibility
        )
    }

    /*handling login as per requirement*/
    private fun handleData(networkResult: NetworkResult<XomeLoginResponse?>) {
        // Loading shows the progress bar; Success and Error hide it. An Error with a null message
        // shows nothing, and a message containing "deactivate", e.g. "account deactivated", gets
        // the "Account Terminated " title.
        if (networkResult is NetworkResult.Success) {
            setProgressVisible(false)
            val userStatusLogin = networkResult.data

        } else if (networkResult is NetworkResult.Error) {
            setProgressVisible(false)

            val message = networkResult.message

            if (message != null) {
                if (message.contains("deactivate")) {
                    showErrorDialog(message, "Account Terminated ")
                } else {
                    showErrorDialog(message, null)
                }
            }

        } else if (networkResult is NetworkResult.Loading) {
            setProgressVisible(true)
        }
    }

    /*handling forgot password as per requirement*/
    private fun handleReqPassData(networkResult: NetworkResult<AuthenticationError?>) {
        // Progress is hidden and the link re-enabled on every result, including Loading, undoing
        // what onClick did before requestPasswordReset.
        mBinding.pbLogin.visibility = View.GONE
        mBinding.tvForgotPd.isEnabled = true

        if (networkResult is NetworkResult.Success) {
            // Only a Success that carries data shows its message, titled "Successful ".
            if (networkResult.data != null) {
                val message = (networkResult.data as AuthenticationError).message
                showErrorDialog(message, "Successful ")
            }
        } else if (networkResult is NetworkResult.Error) {
            val message = networkResult.message

            if (message != null) {
                if (message.contains("deactivate")) {
                    showErrorDialog(message, "Account Terminated ")
                } else {
                    showErrorDialog(message, null)
                }
            }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        mBinding.pbLogin.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /*handling remember-me data as per requirement*/
    private fun handleRememberMeData(resp: Boolean?) {
        if (!sharedPrefs!!.getBoolean("is_encrypted")) {
            storage!!.clear()
        }

        // The email is always saved. The password is saved only when the box is checked; e.g.
        // checked with "abc" stores "abc", while unchecked stores "".
        sharedPrefs!!.putString("user_email", loginViewModel.loginName.get()!!)

        if (mBinding.rememberMeButton.isChecked) {
            sharedPrefs!!.putBoolean("remember_me_checked", true)
            sharedPrefs!!.putString(
                "user_password",
                loginViewModel.password.get()!!
            )

        } else {
            sharedPrefs!!.putBoolean("remember_me_checked", false)
            sharedPrefs!!.putString("user_password", "")
        }
        // Setting the flag last means the Storage clear above runs at most on the first save.
        sharedPrefs!!.putBoolean("is_encrypted", true)
    }

    private fun handleLoginErrorVisibility(visible: Boolean?) {
        // A null value counts as hidden.
        mBinding.errorLayout.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    override fun loadData(isRefresh: Boolean, page: Int) {
        // Nothing to load
    }

    override fun onClick(clkView: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = clkView?.id
        if (id == R.id.button_login) {
            loginViewModel.checkValidation(requireContext().applicationContext)
        } else if (id == R.id.button_login_register) {
            // Set in onAttach, which throws if the host does not implement the interface.
            registerClickedListener!!.onRegisterClicked()
        } else if (id == R.id.tvForgotPd) {
            AuctionUtils.hideKeyboard(requireContext(), clkView)

            val stEmail = loginViewModel.checkEmailVal()
            // The link is disabled only when the email check passes, which blocks repeat requests
            // until handleReqPassData re-enables it.
            if (stEmail) {
                mBinding.tvForgotPd.isEnabled = false
                // call the actual call from here
                mBinding.pbLogin.visibility = View.VISIBLE
                loginViewModel.requestPasswordReset(
                    loginViewModel.loginName.get()!!
                )
            }
        }
    }


    interface OnRegisterClickedListener {
        fun onRegisterClicked()
    }

    fun onEvent(event: AuthEvent) {

        // The event is parked rather than shown because dialogs and bindings need an attached
        // fragment.
        if (!isAdded) {
            pendingAuthEvent = event
            return
        }

        if (!event.isSuccess) {
            mBinding.pbLogin.visibility = View.GONE
            mBinding.buttonLogin.visibility = View.VISIBLE

            // Types 0 and unknown values show the generic sign-in text, type 1 shows the
            // email/password-not-found text, and type 2 shows the event's own message and title.
            when (event.error.type) {
                0 -> {
                    showErrorDialog(getString(R.string.generic_sign_in_error), null)
                }

                1 -> {
                    showErrorDialog(getString(R.string.email_password_not_found), null)
                }

                2 -> {
                    showErrorDialog(event.error.message, event.error.title)
                }

                else -> {
                    showErrorDialog(getString(R.string.generic_sign_in_error), null)
                }
            }
        } else {

            // The success path repeats handleRememberMeData's persistence, so the flag and
            // credential rules match on both paths.
            if (!sharedPrefs!!.getBoolean("is_encrypted")) {
                storage!!.clear()
            }
            sharedPrefs!!.putString("user_email", loginViewModel.loginName.get()!!)

            if (mBinding.rememberMeButton.isChecked) {
                sharedPrefs!!.putBoolean("remember_me_checked", true)
                sharedPrefs!!.putString(
                    "user_password",
                    loginViewModel.password.get()!!
                )

            } else {
                sharedPrefs!!.putBoolean("remember_me_checked", false)
                sharedPrefs!!.putString("user_password", "")
            }

            sharedPrefs!!.putBoolean("is_encrypted", true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A failed cast is rethrown with a message naming the host context.
        registerClickedListener = try {
            context as OnRegisterClickedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnRegisterClickedListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Send the screen event for Login
        MetricEventLogger.screenEvent(activity, "login")

        // In case they completed sign in before we were previously attached
        if (pendingAuthEvent != null) {
            // It runs after super.onResume, so isAdded is true and the event is handled rather
            // than parked again; the field is cleared afterwards so the event is not replayed.
            onEvent(pendingAuthEvent!!)
            pendingAuthEvent = null
        }
    }

    companion object {
        fun newInstance(): XomeLoginFragment {
            // Starts with an empty arguments bundle.
            return XomeLoginFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
