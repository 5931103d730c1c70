/*
 * Shows one video Stock passed in the fragment arguments, plays its stockUrl through an ExoPlayer,
 * and offers like, share and paid-download actions. onCreateView reads the "video" argument, fills
 * the views and wires the buttons, while likes change the counter on screen first and then ask
 * StockViewModel and refresh from it. The player is built in onStart or onResume and released in
 * onStop or onPause depending on the SDK level, or when the fragment is hidden. Playback window,
 * position and playWhenReady live in fields so each new player resumes where the released one
 * stopped. A download-complete receiver is registered from onCreate to onDestroy and reacts only
 * to the id in downloadID.
 */
package app.zenrenix.base.ui.fragment.videos

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import app.zenrenix.base.Environment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentVideoHolderBinding
import app.zenrenix.base.model.Stock
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.NumberFormatWatcher
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.stock.StockViewModel

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.io.File

import kotlinx.coroutines.launch

class VideoHolderFragment : Fragment() {
    /**
     * Set true only once the fragment has been both visible and resumed; only after that does a
     * hidden visibility hint release the player.
     */
    private var fragmentOnCreated = false
    private var playWhenReady = true
    /**
     * currentWindow and playbackPosition start at 0, are saved by releasePlayer and are passed to
     * seekTo in initializePlayer.
     */
    private var currentWindow = 0
    lateinit var binding: FragmentVideoHolderBinding

    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    /**
     * Holds the id returned by DownloadManager.enqueue in beginDownload and stays null until then.
     */
    private var downloadID: Long? = null
    private var video: Stock? = null
    private var playbackPosition: Long = 0
    /**
     * Loaded from the Stock in updateViews and toggled on screen by addLikesVideo before the
     * server answers.
     */
    var isLiked = false
    var likeCount = 0

    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra yields -1. Only a broadcast whose id equals downloadID shows the
            // toast, and all others are ignored.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadID == id) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.download_completed),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
    /**
     * Scoped to the activity, so fragments of the same activity share one StockViewModel. Reading
     * it before the fragment is attached throws.
     */
    val stockViewModel: StockViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
        ViewModelProvider(
            fragmentActivity as ViewModelStoreOwner,
            StockViewModel.Factory(fragmentActivity.application)
        ).get(StockViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with unregisterReceiver in onDestroy. Android throws IllegalArgumentException
        // when unregistering a receiver that is not registered, so both calls must stay in
        // matching lifecycle methods.
        requireActivity().registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_holder,
            container,
            false
        )
        playerView = binding.videoView
        val extraContainer = binding.extraContainer as ConstraintLayout
        // Shown when the view is created. Each tap on the video shows it again and starts another
        // independent seven-second hide timer.
        showAndHideExtraContainer(extraContainer)
        binding.videoView.setOnClickListener {
            showAndHideExtraContainer(extraContainer)
        }

        // If the arguments lack "video", the field stays null, the like and download taps do
        // nothing and the player receives a null URL.
        arguments?.let { args ->
            video = args.getParcelable("video")

            video?.let { video ->
                //initialize these views below from the model
                updateViews(video)
                binding.btnShare.setOnClickListener {
                    shareStock(video.title)
                }

            }

        }

        // Like and download read the video field at tap time, which always holds the Stock from
        // the arguments, because refreshVideo only redraws the views.
        binding.thumbUp.setOnClickListener {
            video?.let { stock ->
                addLikesVideo(stock)
            }
        }

        binding.btnDownload.setOnClickListener {
            video?.let { stock ->
                downloadVideo(stock)

            }
        }

        return binding.root
    }

    /**
     * Fetches the latest Stock by uuid. A null result leaves the views unchanged.
     */
    private fun refreshVideo(stock: Stock) {
        lifecycleScope.launch {
            val _video = stockViewModel.refreshVideo(stock.uuid)
            _video?.let { video ->
                //initialize these views below from the model
                updateViews(video)
            }
        }

    }

    /**
     * Shows the price in the title and message. Only the positive button starts the paid request.
     */
    private fun downloadVideo(stock: Stock) = AlertDialog.Builder(requireContext()).apply {

        setTitle(getString(R.string.charge_price_wph, stock.price))

        setMessage(
            getString(
                R.string.info_video_charge_wph,
                stock.price
            )
        )
        setPositiveButton(R.string.cmd_continue) { dialog, which ->
            binding.btnDownload.isEnabled = false
            lifecycleScope.launch {
                val result = stockViewModel.downloadStock("video", stock.uuid)

                // Success shows the response status and data, GenericError shows the error's
                // status and text, and any other result shows nothing.
                when (result) {
                    is ResultWrapper.Success -> {
                        DialogUtil.showAlertDialog(
                            requireContext(),
                            result.value.status,
                            result.value.data
                        ) {
                            true
                        }

                    }

                    is ResultWrapper.GenericError -> DialogUtil.showAlertDialog(
                        requireContext(),
                        result.error?.status,
                        result.error?.error
                    ) {
                        true
                    }
                    else -> {
                    }
                }
                binding.btnDownload.isEnabled = true
            }
            // Dismissed at once while the request keeps running in lifecycleScope.
            dialog.dismiss()
        }
    }.show()


    /**
     * Toggles on screen first. With 5 likes and not liked, one tap turns the icon yellow and shows
     * 6, and a second tap turns it white and shows 5. The server call then runs, and refreshVideo
     * redraws from the server values.
     */
    private fun addLikesVideo(stock: Stock) {
        isLiked = if (isLiked) {
            binding.thumbUp.setColorFilter(
                ContextCompat.getColor(this!!.requireContext(), R.color.white)
            )
            likeCount--
            false
        } else {
            binding.thumbUp.setColorFilter(
                ContextCompat.getColor(this!!.requireContext(), R.color.yellow)
            )
            likeCount++
            true
        }

        binding.countLikes.text = getString(R.string.likes_wph, likeCount)
        lifecycleScope.launch {
            // A false answer leaves the local toggle and count as they are, with no refresh.
            if (stockViewModel.addLikesVideo(stock.uuid))
                refreshVideo(stock)
        }
    }


    /**
     * Copies the Stock into the views and resets isLiked and likeCount from it. The !! calls throw
     * if the Stock has a null isLiked or likes.
     */
    private fun updateViews(video: Stock) {
        binding.title.text = video.title
        binding.countLikes.text = getString(R.string.likes_wph, video.likes)
        binding.profName.text = video.professionalName
        binding.date.text = video.createdAt
        binding.price.text = video.price.toString()
        NumberFormatWatcher(binding.price, "units")

        isLiked = video.isLiked!!
        likeCount = video.likes!!;
        if (isLiked) {
            binding.thumbUp.setColorFilter(
                ContextCompat.getColor(this!!.requireContext(), R.color.colorPrimary),
            )
        } else
            binding.thumbUp.setColorFilter(
                ContextCompat.getColor(this!!.requireContext(), R.color.white),

                )

    }

    /**
     * shows the extra container and hides it again after seven seconds
     */
    private fun showAndHideExtraContainer(extraContainer: ConstraintLayout) {
        ViewUtil.showView(extraContainer)
        // 7000 ms total with 1000 ms ticks that do nothing. Only onFinish hides the container.
        object : CountDownTimer(7000, 1000) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                ViewUtil.hideView(extraContainer)
            }


        }.start()
    }

    /**
     * Always creates a new player, so callers check first. The saved window and position make it
     * resume, starting at window 0, position 0 the first time.
     */
    private fun initializePlayer(url: String?) {
        player = ExoPlayerFactory.newSimpleInstance(requireContext())
        playerView?.player = player

        val uri: Uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri)
        player!!.playWhenReady = playWhenReady
        player!!.seekTo(currentWindow, playbackPosition)
        // Both reset flags are false so prepare keeps the seekTo position and state set just
        // above.
        player!!.prepare(mediaSource, false, false)

    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory =
            DefaultDataSourceFactory(requireContext(), "exoplayer-app.zenrenix")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }

    override fun onStart() {
        super.onStart()
        // On API 24 and above the player lives from onStart to onStop. Below 24 it lives from
        // onResume to onPause.
        if (Util.SDK_INT >= 24) {
            initializePlayer(video?.stockUrl)
        }
    }


    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // The null check also covers API 24+ after a visibility change released the player while
        // the fragment stayed started.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer(video?.stockUrl)
        }
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // playerView is set in onCreateView, so it is non-null by onResume.
        playerView!!.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    /**
     * Saves playWhenReady, position and window before release so initializePlayer can restore
     * them. Does nothing when no player exists, so repeated calls are harmless.
     */
    private fun releasePlayer() {
        if (player != null) {
            playWhenReady = player!!.playWhenReady
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            player!!.release()
            player = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(onDownloadComplete)
    }

    private fun beginDownload(accessToken: String, url: String, fileName: String) {
        // Saves into the app's external files directory under fileName, and the request carries a
        // Bearer Authorization header.
        val mp4file = File(requireActivity().getExternalFilesDir(null), fileName)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setDescription(getString(R.string.downloading))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(mp4file))
            .setAllowedOverMetered(true) // Set if download is allowed on Mobile network
            .setAllowedOverRoaming(true)
        request.addRequestHeader("Authorization", "Bearer $accessToken")

        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Stored so onDownloadComplete can match the completion broadcast to this request.
        downloadID = downloadManager.enqueue(request)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Releasing here nulls the player, so the next onResume builds a new one from the saved
        // position.
        if (!menuVisible) {
            // View for this fragment is being hidden
            releasePlayer()

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The first visible hint while resumed arms the flag. Later hidden hints then release the
        // player.
        if (isVisibleToUser && isResumed) {
            fragmentOnCreated = true
        } else if (!isVisibleToUser && fragmentOnCreated) {
            releasePlayer()
        }
    }

    /**
     * Create a shareable text and fire an intent through the media system
     */
    private fun shareStock(stockName: String) {
        // Fills the share template with the stock name, the fixed kind "Video", the app name and
        // Environment.CLIENT_URL.
        val shareText = getString(
            R.string.info_share_stock_wph,
            stockName,
            "Video",
            getString(R.string.app_name),
            Environment.CLIENT_URL
        )
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.stock_on_zenrenix))
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            shareText
        )
        startActivity(Intent.createChooser(sharingIntent, "share"))
    }

    object FragmentInstance {
        @JvmStatic
        fun newInstance(stock: Stock): VideoHolderFragment {
            val args = Bundle()
            // The key "video" must match the one read in onCreateView, or the fragment opens with
            // no Stock.
            args.putParcelable("video", stock)
            val videoHolder = VideoHolderFragment()
            videoHolder.arguments = args
            return videoHolder
        }

    }
}
