/*
 * Shows five fixed banner templates in a grid. onCreateView inflates the layout, builds the list,
 * hands it to CriarBannerAdapter and gives the RecyclerView a GridLayoutManager. The column count
 * depends on how many 300 dp columns fit the screen width.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.CriarBannerAdapter
import br.com.zendenex.mobile.data.local.models.Banners.CriarBanner
import br.com.zendenex.mobile.databinding.CriarLayoutFragmentBinding
import br.com.zendenex.mobile.ui.banners.CriarLayoutActivity
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import kotlin.math.floor

class CriarLayoutFragment : FragmentBase<CriarLayoutActivity>() {
    /**
     * Set in onCreateView and read there with !!, so it must not be used before the view is
     * created.
     */
    private var binding: CriarLayoutFragmentBinding? = null
    private lateinit var bannerAdapter: CriarBannerAdapter
    private lateinit var bannerList: List<CriarBanner>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.criar_layout_fragment, container, false)

        bannerList = getBanners()
        bannerAdapter = CriarBannerAdapter(requireContext(), bannerList)
        // Example: a 411 dp wide screen leaves 379 dp, and 379 / 316 floors to 1 column. An 800 dp
        // screen gives 768 / 316, which floors to 2.
        val noOfColumns = calculateNoOfColumns(requireContext(), 300f)
        binding!!.recyclerViewBanners.layoutManager = GridLayoutManager(context, noOfColumns)
        binding!!.recyclerViewBanners.adapter = bannerAdapter

        return binding!!.root
    }

    // Number of grid columns that fit the screen width, at least one.
    private fun calculateNoOfColumns(context: Context, columnWidthDp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        val minimumScreenPaddingDp = 32f
        val between = 16f
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        // On very narrow screens the space is raised to one column width. The ratio is then 300 /
        // 316, which floors to 0, and the final coerceAtLeast lifts it to 1.
        val spaceDp = (screenWidthDp - minimumScreenPaddingDp).coerceAtLeast(columnWidthDp)
        // The 16 dp gap is counted once per column, trailing one included.
        return floor(spaceDp / (columnWidthDp + between)).toInt().coerceAtLeast(1)
    }

    private fun getBanners(): List<CriarBanner> {
        // getString needs the fragment attached, which holds when this is called from
        // onCreateView.
        return mutableListOf(
            CriarBanner(R.drawable.ic_banner1_v2, "Banner 1", 1),
            CriarBanner(R.drawable.ic_banner2_v2, "Banner 2", 2),
            CriarBanner(R.drawable.ic_menu_de_acougue_v2, "Banner 3", 3),
            CriarBanner(R.drawable.ic_menu_de_acougue_2_v2, "Banner 4", 4),
            CriarBanner(R.drawable.ic_banner_personalizavel, getString(R.string.banner_personalizado), 5)
        )
    }

    companion object{
        /**
         * Returns a new fragment with no arguments bundle.
         */
        fun NewInstance() : CriarLayoutFragment {
            return CriarLayoutFragment()
        }
    }
}
