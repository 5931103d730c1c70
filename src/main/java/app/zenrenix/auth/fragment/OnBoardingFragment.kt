/*
 * Onboarding screen. It inflates the onboarding layout and listens for a tap on the root or the
 * label. On a tap, it records in StorageUtil that the first launch is over and navigates to login.
 * Both listeners call finishOnBoarding, so a tap on either view has the same effect.
 */
package app.zenrenix.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.auth.R
import app.zenrenix.auth.databinding.FragmentOnBoardingBinding
import app.zenrenix.base.util.StorageUtil

import org.koin.android.ext.android.inject

/**
 * Shown on first launch only: a tap anywhere marks the launch as seen and moves on to login,
 * leaving this screen off the back stack.
 */
class OnBoardingFragment : Fragment() {

    /**
     * Resolved on first use from the StorageUtil single registered in ZenreNixApplication.
     */
    private val sharedPrefsUtil: StorageUtil by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentOnBoardingBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, container, false)

        binding.root.setOnClickListener { finishOnBoarding() }
        binding.labelOnBoarding.setOnClickListener { finishOnBoarding() }

        return binding.root
    }

    private fun finishOnBoarding() {
        // The flag is written before the navigation check, so a tap that finds no action still
        // marks the launch as seen.
        sharedPrefsUtil.isFirstTimeLaunch = false
        val navController = NavHostFragment.findNavController(this)
        // After the first navigation, the current destination is no longer this screen. A second
        // quick tap then finds no action and returns here, instead of navigate throwing
        // IllegalArgumentException.
        if (navController.currentDestination?.getAction(R.id.action_onBoardingFragment_to_loginFragment2) == null) return
        navController.navigate(R.id.action_onBoardingFragment_to_loginFragment2)
    }
}
