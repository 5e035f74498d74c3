/*
 * Defines a navigation screen whose fragment is a bottom dialog inflated from the corporate
 * premium layout and filled from a SingleActionBuilder. The icon, title, description and button
 * text are set only for builder fields that are non-null, so any missing field keeps the layout's
 * default. The link text view is the only view that calls the builder's action listener, and the
 * main button just closes the dialog.
 */
package velbeno.words.leadgeneration.ui.products

import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.CustomLayoutBottomDialog
import velbeno.uikit.widget.bottomsheet.SingleActionBuilder
import velbeno.words.leadgeneration.R

class ActionCorporateScreen(
    private val params: SingleActionBuilder,
    private val link: SpannableStringBuilder
) : FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> {

    CustomLayoutBottomDialog(
        layoutId = R.layout.premium_corporate_layout,
        onViewCreated = { view, dialog ->
            params.imageInt?.let {
                view.findViewById<ImageView>(R.id.iconView).setImageResource(it)
            }
            params.dialogTitleId?.let {
                view.findViewById<TextView>(R.id.titleView).setText(it)
            }
            params.dialogSubtitleId?.let {
                view.findViewById<TextView>(R.id.descriptionView).setText(it)
            }
            params.buttonTitleId?.let {
                view.findViewById<UIButton>(R.id.actionButton).setText(it)
            }
            view.findViewById<TextView>(R.id.additionalView).run {
                // Assigns the caller's styled text as is, so its colour spans are kept.
                text = link
                setOnClickListener {
                    dialog.dismiss()
                    params.actionListener.invoke()
                }
            }
            view.findViewById<UIButton>(R.id.actionButton).setOnClickListener {
                // Although its text comes from buttonTitleId, this button never calls
                // actionListener.
                dialog.dismiss()
            }
        }
    )
}
)
