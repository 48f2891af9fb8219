package app.ui.adapters

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brasario.diary.R
import com.brasario.diary.data.local.vo.Image
import com.bumptech.glide.Glide

/**
 * The image pager of the entry viewer and editor: one page per image. A tap on the image, or on
 * its delete button (shown only when [editable]), goes to the host activity's onClick.
 */
class ImageSlideAdapter(fm: FragmentManager, @JvmField var images: List<Image>, private val editable: Boolean) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = images.size

    override fun getItem(position: Int): Fragment {
        val image = images[position]
        val page = ImageSlideFragment()
        page.arguments = Bundle().apply {
            putString("uri", image.uri)
            putString("fileName", image.imageFileName)
            putBoolean("editable", editable)
        }
        return page
    }

    // The list is replaced as a whole, so every page is made again after notifyDataSetChanged.
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    class ImageSlideFragment : Fragment(R.layout.item_image_slide) {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val args = requireArguments()
            val image = Image(null, uri = args.getString("uri"), imageFileName = args.getString("fileName"))
            val imageView = view.findViewById<ImageView>(R.id.image)!!
            Glide.with(this).load(image.getFile(requireContext())).into(imageView)
            val host = activity as? View.OnClickListener
            imageView.setOnClickListener(host)
            val delete = view.findViewById<View>(R.id.delete)!!
            delete.visibility = if (args.getBoolean("editable")) View.VISIBLE else View.GONE
            delete.setOnClickListener(host)
        }
    }
}
