/*
 * Shows customizable banners as image-and-text cards and opens the banner editing screen when one
 * is tapped. onBindViewHolder resolves each banner's image, falling back through
 * fallbackPreviewResId when loading fails, sets the caption and attaches one click listener to
 * both the container and the text. A tap goes through onBannerClicked, which maps the banner
 * number to an intent for BannerPersonalizadoActivity and starts it with the adapter's context. A
 * null banner list counts as empty.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.CriarBanner
import br.com.zendenex.mobile.ui.banners.BannerPersonalizadoActivity

// Adapter listing the banners that can be personalized
class CriarBannerAdapter(private val context: Context, private val bannerList: List<CriarBanner>?) : RecyclerView.Adapter<CriarBannerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = bannerList?.get(position)

        if (banner != null) {
            // runCatching catches any exception thrown while loading the drawable and retries with
            // the fallback resource chosen for that id.
            val resolvedDrawable = runCatching {
                AppCompatResources.getDrawable(context, banner.imageResId)
            }.getOrElse {
                AppCompatResources.getDrawable(context, fallbackPreviewResId(banner.imageResId))
            }

            holder.imageButtonBanner.setImageDrawable(resolvedDrawable)
        }

        // For a null banner the caption is cleared, the image is left as it was and taps do
        // nothing.
        holder.textViewBanner.text = banner?.text

        // Set click listeners for the container and the text view
        val onClickListener = View.OnClickListener {
            banner?.let { onBannerClicked(it.bannerNumber) }
        }

        holder.layoutBannerContainer.setOnClickListener(onClickListener)
        holder.textViewBanner.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int {
        return bannerList?.size ?: 0
    }

    private fun onBannerClicked(bannerNumber: Int) {
        // Numbers 1 to 4 open the activity with a fixed key each, 5 opens it with no key, and any
        // other number yields null, so nothing is started.
        val nextIntent = when (bannerNumber) {
            1 -> BannerPersonalizadoActivity.createIntent(
                context,
                "legacy_banner_1"
            )

            2 -> BannerPersonalizadoActivity.createIntent(
                context,
                "legacy_banner_2"
            )

            3 -> BannerPersonalizadoActivity.createIntent(
                context,
                "legacy_banner_3"
            )

            4 -> BannerPersonalizadoActivity.createIntent(
                context,
                "legacy_banner_4"
            )

            5 -> BannerPersonalizadoActivity.createIntent(context)
            else -> null
        }

        nextIntent?.let(context::startActivity)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutBannerContainer: FrameLayout = itemView.findViewById(R.id.layoutBannerContainer)
        val imageButtonBanner: ImageView = itemView.findViewById(R.id.imageButtonBanner)
        val textViewBanner: TextView = itemView.findViewById(R.id.textViewBanner)
    }

    /**
     * Only ic_menu_de_acougue_2_v2 has its own fallback; every other resource falls back to the
     * generic customizable banner drawable.
     */
    private fun fallbackPreviewResId(resId: Int): Int {
        return when (resId) {
            R.drawable.ic_menu_de_acougue_2_v2 -> R.drawable.ic_menu_de_acougue_2
            else -> R.drawable.ic_banner_personalizavel
        }
    }
}
