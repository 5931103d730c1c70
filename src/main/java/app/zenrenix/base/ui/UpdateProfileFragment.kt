/*
 * Builds the edit-profile form from a data-bound layout whose view model is the activity-scoped
 * ProfileViewModel. Each user that viewModel.user emits refills the view model's profile fields
 * and the country spinner. Edits are written into viewModel.profile, and the buttons call the view
 * model's update methods. Their outcome comes back through profileUpdateResult and is shown as a
 * toast or an alert. Changing the picture takes two activity results in order: the system chooser,
 * then the oval cropper, whose image is opened as a stream and handed to updatePic.
 */
package app.zenrenix.base.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentUpdateProfileBinding
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.ProfileViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.util.Locale

/**
 * Lets the signed-in user change the profile picture, password, address, next of kin and birthday;
 * an UPDATE_PROFILE_DIALOG_MSG argument is shown first as advice.
 */
class UpdateProfileFragment : Fragment() {

    private lateinit var binding: FragmentUpdateProfileBinding

    /**
     * Scoped to the activity, so the drawer and this screen share one ProfileViewModel.
     */
    private val viewModel: ProfileViewModel by lazy {
        // The lazy value is first read in onCreateView, when the fragment is attached and activity
        // is not null.
        activity?.run {
            ViewModelProvider(
                this, ProfileViewModel.Factory(application)
            )[ProfileViewModel::class.java]
        } ?: throw IllegalArgumentException(
            "You can only access the viewmodel after onActivityCreated()"
        )
    }

    /**
     * Country names for the spinner; the blank first entry stands for "none chosen".
     */
    private val countries: List<String> by lazy {
        // Names come from Locale("", code).displayCountry, so they are in the device's language,
        // then sorted. Because the blank entry sits at index 0, spinner position i always maps to
        // countries[i].
        listOf("") + Locale.getISOCountries().map { Locale("", it).displayCountry }.sorted()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_update_profile,
            container,
            false
        )
        binding.viewmodel = viewModel
        // Lets the layout's bindings observe the view model's LiveData only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.user.observe(viewLifecycleOwner) { user ->
            user?.let {
                // Runs on every emission, so a saved change comes back from the stored user and
                // refreshes the fields.
                viewModel.updateFromUser(it)
                // A blank country gives 0, and a name not in the list gives -1. Both fail the
                // check below and leave the spinner where it is.
                val position = countries.indexOf(viewModel.profile["country"] ?: "")
                // setSelection also calls onItemSelected, which writes the same country back into
                // profile.
                if (position > 0) binding.country.setSelection(position)
            }
        }
        // After the result is cleared to null, it falls into the else branch and returns. Clearing
        // therefore does not trigger a second round.
        viewModel.profileUpdateResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultWrapper.Success -> Toast.makeText(
                    requireContext(),
                    getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
                is ResultWrapper.GenericError -> DialogUtil.showAlertDialog(
                    requireContext(),
                    result.error?.status,
                    result.error?.error
                )
                is ResultWrapper.NetworkError -> DialogUtil.showAlertDialog(
                    requireContext(),
                    getString(R.string.fail),
                    result.message
                )
                else -> return@observe
            }
            // Cleared once shown, so reopening the screen does not show the same result again.
            viewModel.profileUpdateResult.value = null
        }

        // The arguments outlive the view, so the advice shows again each time the view is
        // recreated.
        arguments?.getString("UPDATE_PROFILE_DIALOG_MSG")?.let {
            DialogUtil.showAlertDialog(requireContext(), getString(R.string.update_profile), it)
        }
    }

    private fun initViews() {
        // Each header opens or closes only its own section. The password section is
        // expandableLayout3.
        binding.updatePassword.setOnClickListener { binding.expandableLayout3.toggle() }
        binding.updateAddress.setOnClickListener { binding.expandableLayout.toggle() }
        binding.updateNextOfKin.setOnClickListener { binding.expandableLayout2.toggle() }
        binding.birthdayHeader.setOnClickListener { binding.expandableLayoutBirthday.toggle() }

        // Both the icon and the round background behind it open the same picker.
        binding.editIcon.setOnClickListener { pickPicture() }
        binding.cameraBackground.setOnClickListener { pickPicture() }

        binding.country.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            countries
        )
        binding.country.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 is the blank entry. Choosing a country only changes profile, and nothing
            // is sent from here.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The blank entry leaves the stored country as it is.
                if (position > 0) viewModel.profile["country"] = countries[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The birthday is only picked from the calendar; the picker gives yyyy-MM-dd, the form the
        // field and the update expect.
        binding.birthday.isFocusable = false
        binding.birthday.setOnClickListener {
            // The picked date only replaces profile["birthday"]. The server hears of it when
            // birthdayBtn is tapped.
            DialogUtil.showDatePicker(childFragmentManager) {
                viewModel.profile["birthday"] = it
            }
        }
        binding.birthdayBtn.setOnClickListener { viewModel.updateBirthday() }
    }

    private fun pickPicture() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // PICK_IMAGE_REQUEST marks this result so onActivityResult can tell it from the cropper's.
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.select_picture)),
            PICK_IMAGE_REQUEST
        )
    }

    private fun startCropImage(img: Uri) {
        // The cropper answers this fragment's onActivityResult with
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE. The 1:1 ratio gives a square image behind
        // the oval mask.
        CropImage.activity(img).setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setAspectRatio(1, 1)
            .start(requireContext(), this)
    }

    /**
     * A picked image goes through the cropper first; only the cropped image is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser or cropper ends here, so neither step runs and nothing is uploaded.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == PICK_IMAGE_REQUEST) {
            // A result that carries no URI does nothing.
            data?.data?.let { startCropImage(it) }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.getActivityResult(data).uri?.let { uri ->
                requireContext().contentResolver.openInputStream(uri)?.let {
                    // The open stream goes straight to updatePic. The repository turns it into the
                    // uploaded photo.
                    viewModel.updatePic(it)
                }
            }
        }
    }

    companion object {
        /**
         * Compared against requestCode in onActivityResult to pick the cropping step.
         */
        private const val PICK_IMAGE_REQUEST = 3
    }
}
