/*
 * Builds a full-screen login prompt with a fixed header, a centered body and a two-button footer.
 * The body shows a title, an image chosen by the caller, and a rounded description whose text has
 * two bold, colored spans. The two click callbacks pass from TempLoginScreen through
 * TempLoginFooter into each button's click listener. The buttons are classic TextViews hosted in
 * AndroidView, which lets them use drawable backgrounds, color state lists and a
 * ViewOutlineProvider shadow. No state is kept, and every string and color is read from resources
 * during composition.
 */
package com.dralara.employment.ui.tabs.scout

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dralara.employment.R

/**
 * scoutTabImageRes must be a drawable resource id that painterResource can load, since it is
 * passed straight through to Image.
 */
@Composable
fun TempLoginScreen(
    scoutTabImageRes: Int,
    memberRegisterClick : ()-> Unit ,
    loginClick : () -> Unit
) {
    Column(
        Modifier.fillMaxSize().background(colorResource(R.color.screen_background))) {

        TempLoginHeader()

        // weight(1f) gives the body all the height left after the header and footer, so the footer
        // stays at the bottom and the body's centered content sits in the remaining space.
        TempLoginContent(
            modifier = Modifier.fillMaxWidth().weight(1f),
            scoutTabImageRes = scoutTabImageRes
        )

        TempLoginFooter(
            memberRegisterClick = { memberRegisterClick() },
            loginClick = { loginClick() }
        )
    }
}

@Composable
private fun TempLoginHeader() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The bar is 51dp tall, and the 2dp divider below it brings the header to 53dp in total.
        Column(
            modifier = Modifier.fillMaxWidth().height(51.dp).background(colorResource(R.color.header_background))
            , verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.scout_temp_login_header),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.text_primary),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth().height(2.dp).background(colorResource(R.color.header_divider)))
    }
}
@Composable
private fun TempLoginContent(
    modifier: Modifier,
    scoutTabImageRes: Int
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(R.string.scout_temp_login_title),
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.text_primary),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The image is drawn at its intrinsic size, and its contentDescription is a fixed literal
        // rather than a string resource.
        Image(painter = painterResource(scoutTabImageRes), contentDescription = "Scout Tab A/B Image")
        TempLoginDescription()
    }
}

@Composable
private fun TempLoginDescription(

){
    // clip comes before background so the fill is drawn inside the rounded shape; in the reverse
    // order the corners would stay square.
    Box(modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(colorResource(R.color.description_background))
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            val primaryColor = colorResource(R.color.text_primary)
            val highlightColor = colorResource(R.color.text_highlight)
            Text(stringResource(R.string.scout_temp_login_description_title), fontSize = 14.sp,  fontWeight = FontWeight.Bold, color = primaryColor)
            Spacer(modifier = Modifier.height(10.dp))
            // The five pieces are read here because stringResource is composable and cannot be
            // called inside the buildAnnotatedString builder lambda.
            val intro = stringResource(R.string.scout_temp_login_description_intro)
            val firstHighlight = stringResource(R.string.scout_temp_login_description_highlight_first)
            val middle = stringResource(R.string.scout_temp_login_description_middle)
            val secondHighlight = stringResource(R.string.scout_temp_login_description_highlight_second)
            val outro = stringResource(R.string.scout_temp_login_description_outro)
            // The pieces are joined in this order: intro, highlight, middle, highlight, outro. All
            // of them share one 18sp-line-height paragraph at 12sp, and only the two highlights
            // are bold and use the highlight color.
            Text(buildAnnotatedString {
                withStyle(ParagraphStyle(lineHeight = 18.sp)) {
                    withStyle(SpanStyle(color = primaryColor, fontSize = 12.sp)) {
                        append(intro)
                    }
                    withStyle(SpanStyle(color = highlightColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)) {
                        append(firstHighlight)
                    }
                    withStyle(SpanStyle(color = primaryColor, fontSize = 12.sp)) {
                        append(middle)
                    }
                    withStyle(SpanStyle(color = highlightColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)) {
                        append(secondHighlight)
                    }
                    withStyle(SpanStyle(color = primaryColor, fontSize = 12.sp)) {
                        append(outro)
                    }
                }
            }
                , textAlign = TextAlign.Center
            )
        }
    }
}


@Composable
private fun TempLoginFooter(
    memberRegisterClick : ()-> Unit ,
    loginClick : () -> Unit
) {
    // The row is 64dp tall with 4dp top and 15dp bottom padding, which leaves 45dp of height for
    // the buttons.
    Row(
        modifier = Modifier.fillMaxWidth().height(64.dp).padding(start = 15.dp, top = 4.dp, end = 15.dp, bottom = 15.dp)) {
        // With weight(1f), the register button takes whatever width remains after the login
        // button's fixed 100dp.
        MemberRegisterBtn(modifier = Modifier.fillMaxHeight().weight(1f), memberRegisterClick = { memberRegisterClick() })
        LoginBtn(loginClick = { loginClick() })
    }
}


@Composable
private fun MemberRegisterBtn(
    modifier : Modifier,
    memberRegisterClick : ()-> Unit
){
    Box(modifier = modifier) {
        // Compose calls factory to create the TextView. Text, styling, the click listener and the
        // outline are all set there, because no update block is given.
        AndroidView(
            factory = { ctx ->
                TextView(ctx).apply {
                    text = ctx.getString(R.string.scout_temp_login_member_register)
                    // TextView.setTextSize(float) reads the value in sp, so this gives 15sp text.
                    textSize = 15.toFloat()
                    paint.isFakeBoldText = true
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER
                    // A color state list lets the text color follow the view's states, such as
                    // pressed, as defined in the color resource.
                    setTextColor(ContextCompat.getColorStateList(context, R.color.member_register_button_text))
                    setBackgroundResource(R.drawable.member_register_button_background)
                    setOnClickListener { memberRegisterClick() }
                    // The outline sets the shape that the elevation shadow is cast from.
                    outlineProvider = buttonOutlineProvider()
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun LoginBtn(
    loginClick : () -> Unit
) {
    // The 100dp width includes the 12dp start padding, which leaves 88dp for the button and a 12dp
    // gap next to the register button.
    Box(modifier = Modifier.fillMaxHeight().width(100.dp).padding(start = 12.dp)) {
        AndroidView(
            factory = { ctx ->
                TextView(ctx).apply {
                    text = ctx.getString(R.string.scout_temp_login_login)
                    textSize = 15.toFloat()
                    paint.isFakeBoldText = true
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColorStateList(context, R.color.login_button_text))
                    setBackgroundResource(R.drawable.login_button_background)
                    setOnClickListener { loginClick() }
                    outlineProvider = buttonOutlineProvider()
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

// Rounded outline starting slightly below the top edge, with a 3dp elevation shadow.
private fun buttonOutlineProvider() = object : ViewOutlineProvider() {
    // The framework calls this whenever it needs the view's outline, for example after the view's
    // size changes.
    override fun getOutline(view: View, outline: Outline) {
        // dp.value returns the plain float 4f, so the corner radius here and the top inset below
        // are both 4 pixels.
        val radius = 4.dp.value
        // For a 200x45 pixel view, this gives Rect(0, 4, 200, 45), so the shadow shape spans the
        // full width but starts 4 pixels down.
        val rect = Rect(0, 4.dp.value.toInt(), view.width, view.height)
        outline.setRoundRect(rect, radius)
        // Three dp is converted to pixels with the system display metrics; at density 2.0 this
        // gives an elevation of 6 pixels.
        view.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)
        // outlineSpotShadowColor exists only on API 28 and later, so older devices keep the
        // default shadow color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            view.outlineSpotShadowColor = ContextCompat.getColor(view.context, R.color.button_shadow)
    }
}
