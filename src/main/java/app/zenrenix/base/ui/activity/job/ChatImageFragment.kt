/*
 * Displays the image of a chat Comment passed in the arguments, inflating the layout through data
 * binding and closing the screen via the up button.
 */
package app.zenrenix.base.ui.activity.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentChatImageBinding
import app.zenrenix.base.model.Comment

class ChatImageFragment : Fragment() {

    private lateinit var bind: FragmentChatImageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<ViewDataBinding>(
        inflater,
        R.layout.fragment_chat_image, container, false
    ).apply {
        // The cast holds only while the layout's binding class is FragmentChatImageBinding;
        // otherwise this throws ClassCastException.
        bind = this as FragmentChatImageBinding
        // Missing arguments or a missing key leave the image null.
        bind.image = arguments?.getParcelable<Comment>("CHAT_ITEM")
        // Throws IllegalStateException unless this fragment is hosted by a navigation controller.
        val navcontroller= NavHostFragment.findNavController(this@ChatImageFragment)

        bind.upButton.setOnClickListener {
            navcontroller.popBackStack()
        }
    }.root
}
