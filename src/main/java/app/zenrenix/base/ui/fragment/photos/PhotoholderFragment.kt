/*
 * Shows one stock item passed in as a parcel argument, loading its image with Glide and filling
 * the text views once the view model returns fresh data. onCreateView reads the argument into the
 * stock field, starts the image load and the refresh coroutine, and wires the share, download and
 * like buttons; the download and like handlers read that same field later. Like taps change
 * isLiked and likeCount locally before the request is sent, and updateViews overwrites both with
 * the server's values. Tapping the container shows the overlay panels again, and each show starts
 * its own hide timer.
 */
package app.zenrenix.base.ui.fragment.photos

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.zenrenix.base.Environment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentPlaceholderBinding
import app.zenrenix.base.model.Stock
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.NumberFormatWatcher
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.stock.StockViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.launch

class PhotoholderFragment : Fragment() {

    /**
     * Resolved on first use and scoped to the host activity, so other fragments of that activity
     * get the same instance; it throws if the fragment has no activity.
     */
    private val stockViewModel by lazy {
        activity?.run { ViewModelProvider(this, StockViewModel.Factory(application)).get(StockViewModel::class.java) }
            ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    /**
     * Stays null until onCreateView reads the "photo" argument; download and like clicks do
     * nothing while it is null.
     */
    private var stock: Stock? = null
    private lateinit var binding: FragmentPlaceholderBinding
    /**
     * Local like state, flipped by addLikesPhoto and replaced by updateViews.
     */
    var isLiked = false
    private var likeCount = 0

    /**
     * Stores the stock under the "photo" key, the same key onCreateView reads back.
     */
    object FragmentInstance {
        @JvmStatic fun newInstance(stock: Stock) =
            PhotoholderFragment().apply {
                arguments = Bundle().apply { putParcelable("photo", stock) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_placeholder, container, false)

        val container = binding.container
        val extraContainer = binding.extraContainer
        // Both panels start visible, and each call schedules its own seven-second hide.
        showAndHideExtraContainer(extraContainer)

        val descriptionWrap = binding.descriptionWrap
        showAndHideExtraContainer(descriptionWrap)

        // Each tap shows both panels again and starts a new timer for each.
        container.setOnClickListener {
            showAndHideExtraContainer(extraContainer)
            showAndHideExtraContainer(descriptionWrap)
        }

        arguments?.let { args ->
            stock = args.getParcelable("photo")
            stock?.let { stock ->
                if (stock.type == "article") {
                    binding.image.let {
                        Glide.with(requireContext())
                            .load(stock.stockUrl?.replace(".pdf",".png"))
                            .apply(RequestOptions.placeholderOf(R.drawable.progress_animation))
                            .apply(RequestOptions.errorOf(R.drawable.glide_placeholder))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(it)
                    }
                } else {
                    binding.image.let {
                        Glide.with(requireContext())
                            .load(stock.stockUrl)
                            .apply(RequestOptions.placeholderOf(R.drawable.progress_animation))
                            .apply(RequestOptions.errorOf(R.drawable.glide_placeholder))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(it)
                    }

                }

                refreshPhoto(stock)

                binding.btnShare.setOnClickListener{
                    shareStock(stock.title)
                }
            }
        }

        binding.btnDownload.setOnClickListener {
            stock?.let { stock -> downloadPhoto(stock) }
        }

        binding.thumbUp.setOnClickListener {
            stock?.let { stock -> addLikesPhoto(stock) }
        }
        return binding.root
    }

    private fun refreshPhoto(stock: Stock) {
        lifecycleScope.launch {
            // Any type other than "photo", not only "article", goes through refreshArticle; a null
            // result leaves the views as they are.
            val itemRefresh = if (stock.type != "photo") {
                stockViewModel.refreshArticle(stock.uuid)
            } else {
                stockViewModel.refreshPhoto(stock.uuid)
            }
            itemRefresh?.let { updateViews(it, binding) }
        }
    }

    /**
     * Asks for confirmation with the price in the title and message; only the positive button
     * sends the request. The download button is disabled while it runs and enabled again after any
     * response, and results other than Success or GenericError show no dialog.
     */
    private fun downloadPhoto(stock: Stock): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(getString(R.string.charge_price_wph, stock.price))
        dialogBuilder.setMessage(getString(R.string.info_charge_price_wph, stock.price))

        dialogBuilder.setPositiveButton(getString(R.string.cmd_continue)) { dialog, _ ->

            binding.btnDownload.isEnabled = false
            lifecycleScope.launch {
                val type = "photo"
                val response = stockViewModel.downloadStock(type, stock.uuid)
                when (response) {
                    is ResultWrapper.Success -> DialogUtil.showAlertDialog(requireContext(),
                        response.value.status,
                        response.value.data
                    ) { true }
                    is ResultWrapper.GenericError -> DialogUtil.showAlertDialog(requireContext(),
                        response.error?.status, response.error?.error
                    ) { true }
                    else -> {
                    }
                }
                binding.btnDownload.isEnabled = true
            }
            // Runs at once, without waiting for the launched request.
            dialog.dismiss()
        }
        return dialogBuilder.show()
    }

    /**
     * Updates the icon and count before the server answers: with likeCount 4 and not liked, a tap
     * gives 5 and a yellow icon, and a second tap gives 4 and white. The request is sent on every
     * tap and its result is not read.
     */
    private fun addLikesPhoto(stock: Stock) {
        if (isLiked) {
            binding.thumbUp.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            isLiked = false
            likeCount--
        } else {
            binding.thumbUp.setColorFilter(ContextCompat.getColor(requireContext(), R.color.yellow))
            isLiked = true
            likeCount++
        }
        binding.countLikes.text = getString(R.string.number_likes_wph, likeCount)
        lifecycleScope.launch {
            stockViewModel.addLikesPhoto(stock.uuid)
        }
    }

    /**
     * Sets the server's like state and count as the new baseline, so the next tap counts up or
     * down from stock.likes.
     */
    fun updateViews(stock: Stock, binding: FragmentPlaceholderBinding) {
        binding.title.text = stock.title
        binding.countLikes.text = getString(R.string.number_likes_wph, stock.likes)
        binding.profName.text = stock.professionalName
        binding.date.text = stock.createdAt
        binding.description.text = stock.description
        binding.price.text = stock.price.toString()
        NumberFormatWatcher(binding.price, "units")
        isLiked = stock.isLiked
        likeCount = stock.likes
        if (isLiked) {
            binding.thumbUp.setColorFilter(ContextCompat.getColor(requireContext(), R.color.yellow))
        } else {
            binding.thumbUp.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    // Shows the view and hides it again after seven seconds.
    private fun showAndHideExtraContainer(extraContainer: ConstraintLayout) {
        ViewUtil.showView(extraContainer)
        // Runs 7000 ms with 1000 ms ticks that do nothing; only onFinish acts.
        object : CountDownTimer(7000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                ViewUtil.hideView(extraContainer)
            }
        }.start()

    }

    /**
     * Builds the share text from the title, the literal "Photo", the app name and the client URL,
     * then lets the user pick a target through the system chooser.
     */
    private fun shareStock(stockName: String?) {
        val infoText = getString(
            R.string.info_share_stock_wph, stockName, "Photo",
            getString(R.string.app_name), Environment.CLIENT_URL
        )

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.stock_on_zenrenix))
            putExtra(Intent.EXTRA_TEXT, infoText)
        }
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)))
    }
}
