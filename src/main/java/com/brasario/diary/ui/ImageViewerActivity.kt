/*
 * Shows a swipeable full-screen viewer of images, one FullImageFragment per page, with toolbar
 * actions to save the shown image to the device gallery, share it through a chooser, or delete it
 * after a confirmation dialog. onCreate picks the page source from the view model: a list of file
 * names when uris is non-null, otherwise a list of Image records. Both sources resolve each page
 * to an absolute file path. Every menu action works on the visible page, found by asking the
 * adapter for the path at the pager's current item. A download held up by the storage permission
 * prompt is finished in onRequestPermissionsResult.
 */
package com.brasario.diary.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ui.binding.PagerBinding
import com.brasario.diary.DiaryApp
import com.brasario.diary.R
import com.brasario.diary.data.local.vo.Image
import com.brasario.diary.ui.fragments.FullImageFragment
import com.brasario.diary.viewmodels.ImageViewerViewModel
import app.ui.ImageDeleteListener
import app.ui.ImageViewerBaseActivity
import app.helpers.ImageUtils.exportToGallery
import a1.ValueNotifier.dpToPx
import dialogs.AlertDialogBuilder
import java.io.File

class ImageViewerActivity : ImageViewerBaseActivity(), View.OnClickListener {

    val viewModel by viewModels<ImageViewerViewModel>()
    lateinit var binding: PagerBinding
    /**
     * Set when pages come from viewModel.uris file names; it also hides the delete menu item.
     */
    private var useFileNames = false
    /**
     * Matched in onRequestPermissionsResult so that only this activity's storage request resumes
     * an export.
     */
    private val permissionRequestCode = 6

    /**
     * Asks the pager adapter for the path at the current item; it needs onCreate to have set the
     * adapter, or the cast throws.
     */
    private fun getCurrentImageFile(): File {
        val position = binding.pager.currentItem
        val adapter = binding.pager.adapter as ImageViewPagerAdapter
        return File(adapter.getImagePath(position))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's views by hand, failing on any that is missing
        val view = layoutInflater.inflate(R.layout.activity_image_viewer, null, false)
        val pager = ViewBindings.findChildViewById<ViewPager>(view, R.id.imagePager)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.imagePager)
                )
        // The inflated root must be a LinearLayout, or this cast throws.
        val layout = view as LinearLayout
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
                )
        binding = PagerBinding(layout, pager, toolbar)

        setContentView(layout)
        title = viewModel.title
        setSupportActionBar(binding.toolbar)

        // uris wins when both sources are set; when uris is null, images must be non-null or the
        // !! below throws.
        if (viewModel.uris != null) useFileNames = true

        val pagerAdapter =
                if (useFileNames)
                    ImageViewPagerAdapter(viewModel.uris!!, supportFragmentManager, ADAPTER_MODE_DEFAULT)
                else
                    ImageViewPagerAdapter(viewModel.images!!, supportFragmentManager)

        binding.pager.adapter = pagerAdapter

        // Puts a 16 dp gap between pages, converted to pixels for the screen density.
        binding.pager.pageMargin = dpToPx(resources, 16f)
        // Passing false jumps straight to the chosen image with no scroll animation.
        binding.pager.setCurrentItem(viewModel.position, false)

        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.image_viewer_options_menu, menu)
        // Delete is offered only in Image mode; in file-name mode the item stays hidden.
        if (useFileNames && menu != null) menu.findItem(R.id.mi_delete).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish(); true
            }
            R.id.mi_download -> {
                // Write permission is checked only below Android 10 (Q); from Q on, the export
                // runs straight away.
                if (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When the permission request is sent, the handler returns at once, and the
                    // export then runs from onRequestPermissionsResult if the user grants it.
                    var shouldReturn = false
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                permissionRequestCode
                        )
                            .also { shouldReturn = true }
                    if (shouldReturn) return true
                }
                // The export, the message and the analytics event run only when no permission
                // prompt was shown.
                exportToGallery(application, getCurrentImageFile())
                showMessage("Image saved successfully!")
                viewModel.analytics.firebaseAnalytics.logEvent(
                        "image_download",
                        null
                )
                true
            }
            R.id.mi_share -> {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // that the app declares, or getUriForFile throws.
                val imageUri =
                        FileProvider.getUriForFile(
                                this,
                                "${application.packageName}.provider",
                                getCurrentImageFile()
                        )

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "")
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                // The read grant lets the receiving app open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A failure to start the chooser is printed and swallowed, and the share event
                // below is still logged.
                try {
                    startActivity(Intent.createChooser(shareIntent, "Share image with"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                viewModel.analytics.firebaseAnalytics.logEvent(
                        "image_share",
                        null
                )
                true
            }
            R.id.mi_delete -> {
                AlertDialogBuilder(this).run {
                    setTitle("Delete image")
                    setMessage("Do you want to delete this image?")
                    // YES hands the deletion to an ImageDeleteListener built with this activity.
                    setPositiveButton("YES", ImageDeleteListener(this@ImageViewerActivity))
                    setNegativeButton("NO", null)
                    show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Starts false for an empty array, as when the request is cancelled, so nothing is
        // exported.
        var allPermissionGranted = grantResults.isNotEmpty()
        for (i in grantResults)
            if (i != PackageManager.PERMISSION_GRANTED) allPermissionGranted = false
        // Export runs only for this activity's request code and only when grantResults is non-empty
        // with no entry denied; it resumes the download that was cut short by the permission prompt.
        if (allPermissionGranted && requestCode == permissionRequestCode) {
            exportToGallery(application, getCurrentImageFile())
            showMessage("Image saved successfully!")
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
        }
    }

    /**
     * Serves one FullImageFragment per image, in one of two modes fixed by the constructor used.
     */
    class ImageViewPagerAdapter : FragmentPagerAdapter {

        private var fileNames: ArrayList<String>? = null
        private val images: ArrayList<Image>
        private var useFileNames = false

        /**
         * Image mode: paths come from each Image record.
         */
        constructor(images: ArrayList<Image>, fm: FragmentManager) : super(fm) {
            this.images = images
        }

        /**
         * File-name mode: it chains to the Image constructor with an empty list and then switches
         * to the given names.
         */
        constructor(fileNames: ArrayList<String>, fm_: FragmentManager, mode: Int) : this(ArrayList<Image>(), fm_) {
            this.fileNames = fileNames
            useFileNames = true
        }

        override fun getItem(position: Int): Fragment {
            val path = getImagePath(position)
            val bundle = Bundle()
            // The page reads its file path from the "uri" argument.
            bundle.putString("uri", path)
            val fragment = FullImageFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * In file-name mode a name such as "a.jpg" becomes <filesDir>/imageDir/a.jpg, and imageDir
         * is created if it is absent. In Image mode the path comes from Image.getFile.
         */
        fun getImagePath(position: Int): String {
            return if (useFileNames) {
                val fileName = fileNames!![position]
                val imageDir = File(DiaryApp.appContext.filesDir, "imageDir")
                if (!imageDir.exists()) imageDir.mkdirs()
                File(imageDir, fileName).absolutePath
            } else
                images[position].getFile(DiaryApp.appContext).absolutePath
        }

        /**
         * Counts whichever list the mode uses.
         */
        override fun getCount(): Int = if (useFileNames) fileNames!!.size else images.size

        /**
         * POSITION_NONE makes the pager rebuild Image-mode pages on notifyDataSetChanged, so they
         * follow changes to the list. File-name pages keep their fragments.
         */
        override fun getItemPosition(`object`: Any): Int {
            return if (useFileNames) PagerAdapter.POSITION_UNCHANGED
            else PagerAdapter.POSITION_NONE
        }
    }

    companion object {
        /**
         * Passed as the mode argument when the file-name adapter is built.
         */
        private const val ADAPTER_MODE_DEFAULT = 0
    }
}
