/*
 * Shows diary gallery images full screen in a ViewPager2 whose pages come from the activity-scoped
 * shared view model's paging flow, starting at the position held by the fragment's own view model.
 * onCreateView builds the binding, toolbar and pager that every later method reads, so it must run
 * first. Tapping an image toggles the action bar through two delayed runnables on one handler. The
 * options menu saves the current image, shares it through a FileProvider URI or asks before
 * deleting it. The status bar takes an image tint while resumed and goes back to the home
 * background on pause.
 */
package com.brasario.diary.ui.gallery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.a0_2
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.f2_2
import androidx.appcompat.widget.g2_2
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.internal.ads.le_2
import com.google.android.gms.internal.ads.p_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.brasario.diary.R
import com.brasario.diary.viewmodels.ImageViewerViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.ui.handlers.ButtonClickListener
import app.di.ActionClickListener
import app.helpers.ImageUtils
import a1.ValueNotifier
import dialogs.AlertDialogBuilder
import ui.binding.PagerScreenBinding
import gallery.ui.GalleryAdapter
import model.GalleryItem

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ImageViewerFragment :         Hilt_ImageViewerFragment(),
    View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PagerScreenBinding
    /**
     * Set to true once the view exists and flipped on each tap by onClick.
     */
    private var controlsVisible = false
    private var actionBar: ActionBar? = null
    /**
     * Same view as binding.rootLayout, kept so onDestroyView can show the navigation bar again.
     */
    private lateinit var fullscreenContent: FrameLayout

    /**
     * Fragment-scoped, it supplies the title and the starting page; the activity-scoped model
     * below supplies the pages.
     */
    val imageViewModel by viewModels<ImageViewerViewModel>()
    private val sharedViewModel by activityViewModels<SharedGalleryViewModel>()

    /**
     * Only one of hideRunnable and showRunnable stays queued, because onClick removes the other
     * before posting.
     */
    private val handler = Handler()
    private val hideRunnable = f2_2(4, this)
    private val showRunnable = g2_2(5, this)

    val adapter = GalleryAdapter()

    // Pushes the pager past positions the adapter marks as skipped
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Updated on every selection, so direction checks compare against the last page shown.
        private var previousPosition = -1

        // The first selection seeds previousPosition with itself, so lastPosition equals position
        // and a skipped page there goes forward one. Otherwise, last 3 and selected 4 (skipped)
        // goes back to 3, while last 5 and selected 4 (skipped) goes on to 5. Each setCurrentItem
        // selects a new page, so this method runs again for it.
        override fun onPageSelected(position: Int) {
            if (previousPosition == -1) {
                previousPosition = position
            }
            val lastPosition = previousPosition
            previousPosition = position
            if (adapter.missingPositions.contains(position)) {
                if (position > lastPosition) {
                    binding.pager.setCurrentItem(binding.pager.currentItem - 1)
                } else {
                    binding.pager.setCurrentItem(binding.pager.currentItem + 1)
                }
            }
        }
    }

    /**
     * onRequestPermissionsResult saves only for this same code.
     */
    private val permissionRequestCode = 6

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's layout params come from the host when the view is
        // attached.
        val view = layoutInflater.inflate(R.layout.fragment_gallery_image_viewer, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The action bar layout is only checked for presence; the binding does not keep it.
        le_2.e<LinearLayout>(view, R.id.action_bar) ?: throw missingView(R.id.action_bar)
        val button = le_2.e<MaterialButton>(view, R.id.btn_view_entry) ?: throw missingView(R.id.btn_view_entry)
        val pager = le_2.e<ViewPager2>(view, R.id.imagePager2) ?: throw missingView(R.id.imagePager2)
        val toolbar = le_2.e<MaterialToolbar>(view, R.id.toolbar) ?: throw missingView(R.id.toolbar)
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        binding = PagerScreenBinding(view as FrameLayout, button, pager, toolbar)
        ValueNotifier.requireAppCompatActivity(this).apply {
            title = imageViewModel.title
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            p_2.m(binding.toolbar, a0_2.p(this@ImageViewerFragment))
            // Stored so onClick can hide the action bar without looking up the activity again.
            this@ImageViewerFragment.actionBar = supportActionBar
        }
        controlsVisible = true
        fullscreenContent = binding.rootLayout
        binding.pager.adapter = adapter
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and begins again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.pagingFlow.collect { adapter.submitData(it) }
        }
        // A 16dp gap between neighbouring pages while swiping.
        val pageMargin = ValueNotifier.dpToPx(resources, 16f)
        val pageTransformer = MarginPageTransformer(pageMargin)
        binding.pager.setPageTransformer(pageTransformer)
        // Taps on pages come back to onClick, which toggles the controls.
        adapter.clickListener = this
        // Read once here, so the jump uses the position held when the view was built.
        val initialPosition = imageViewModel.galleryPosition
        // The pager ignores a jump while it has no pages, so the jump waits for the first ones.
        adapter.addOnPagesUpdatedListener(object : () -> Unit {
            override fun invoke() {
                // Empty updates leave the listener registered for the next one.
                if (adapter.itemCount == 0) return
                // Removed first so the jump happens only once per view.
                adapter.removeOnPagesUpdatedListener(this)
                // With false the page switches at once with no animation, and because the callback
                // is registered only after this, the jump skips the missing-page check.
                binding.pager.setCurrentItem(initialPosition, false)
                binding.pager.registerOnPageChangeCallback(pageChangeCallback)
            }
        })

        val clickListener = ButtonClickListener(2, this)
        binding.actionButton.setOnClickListener(clickListener)

        return binding.rootLayout
    }

    /**
     * On API 30 and above the navigation bar is shown through the insets controller; older
     * versions set a legacy system UI flag instead.
     */
    override fun onDestroyView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fullscreenContent.windowInsetsController?.show(
                WindowInsets.Type.navigationBars()
            )
        } else {
            fullscreenContent.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        // Unregistered before super so the pager, which belongs to this view, drops the callback
        // along with it.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.image_viewer_options_menu, menu)
    }

    /**
     * Returns true for the download, share and delete items and false for anything else, so other
     * handlers can take the rest.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.mi_download -> {
                val context = requireContext()
                // From Android Q on, saving asks for no storage permission; before that it needs
                // WRITE_EXTERNAL_STORAGE.
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    val activity = requireActivity()
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            permissionRequestCode
                        )
                        // The save then waits for onRequestPermissionsResult.
                        return true
                    }
                }
                saveImageToGallery()
                return true
            }

            R.id.mi_share -> {
                // When the current page has no image file, nothing is shared, yet the item still
                // counts as handled.
                getCurrentImageFile()?.let {
                    // FileProvider accepts the authority only if a provider with that same name is
                    // declared for the app.
                    val uri: Uri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "${requireActivity().application.packageName}.provider",
                            it
                        )
                    val context = requireContext()
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the receiving app read the content URI it is given.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // startActivity throws when no activity can take the intent; the error is
                    // printed and the menu stays as it is.
                    try {
                        context.startActivity(Intent.createChooser(intent, "Share image with"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                return true
            }

            R.id.mi_delete -> {
                AlertDialogBuilder(requireContext())
                    .apply {
                        setTitle("Delete image")
                        setMessage("Do you want to delete this image?")
                        setPositiveButton("YES", ActionClickListener(1, this@ImageViewerFragment))
                        setNegativeButton("NO", null)
                        show()
                    }
                return true
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty grantResults means the request was interrupted and counts as not granted.
        val allPermissionsGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // A denial or any other request code does nothing and shows no message.
        if (allPermissionsGranted) {
            when (requestCode) {
                permissionRequestCode -> {
                    saveImageToGallery()
                }
            }
        }
    }

    /**
     * A hide hides the action bar right away and posts hideRunnable after 300 ms; a show posts
     * showRunnable after 300 ms. Either way the opposite runnable is removed first, so quick taps
     * leave only the latest one queued.
     */
    override fun onClick(view: View?) {
        if (controlsVisible) {
            actionBar?.hide()
            controlsVisible = false
            handler.removeCallbacks(showRunnable)
            handler.postDelayed(hideRunnable, 300)
        } else {
            controlsVisible = true
            handler.removeCallbacks(hideRunnable)
            handler.postDelayed(showRunnable, 300)
        }
        when (view?.id) {

        }
    }

    /**
     * Every branch sets the status bar to the image_icon_tint colour; below API 23 it reads it
     * through the older Resources.getColor.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        val color = (ResourcesCompat.getColor(resources, R.color.image_icon_tint, null))
        when {
            Build.VERSION.SDK_INT < 23 -> window.statusBarColor = (resources.getColor(R.color.image_icon_tint))
            Build.VERSION.SDK_INT < 26 -> window.statusBarColor = (color)
            else -> {
                window.statusBarColor = (color)
            }
        }
    }

    /**
     * Puts back the home_background colour that onResume replaced.
     */
    override fun onPause() {
        super.onPause()
            when {
                Build.VERSION.SDK_INT < 23 -> {
                    requireActivity().window.statusBarColor =
                        (ContextCompat.getColor(requireContext(), R.color.home_background))
                }

                Build.VERSION.SDK_INT < 26 -> {
                    requireActivity().window.statusBarColor =
                        (ContextCompat.getColor(requireContext(), R.color.home_background))
                }

                else -> {
                    requireActivity().window.statusBarColor =
                        (ContextCompat.getColor(requireContext(), R.color.home_background))
                }
            }
    }

    /**
     * Returns null when the current item is not a GalleryItem.ImageItem or has no image.
     */
    fun getCurrentImageFile() =
        (adapter.m(binding.pager.currentItem) as? GalleryItem.ImageItem)?.image?.getFile(
            requireContext()
        )

    /**
     * Does nothing when there is no current file; the toast is shown once exportToGallery returns.
     */
    fun saveImageToGallery() {
        getCurrentImageFile()?.let {
            val applications = requireActivity().application
            ImageUtils.exportToGallery(applications, it)
            ValueNotifier.showToast(requireContext(), "Image saved successfully!")
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
