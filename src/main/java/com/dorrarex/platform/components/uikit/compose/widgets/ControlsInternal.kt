/*
 * Draws a pill-shaped switch that can also show a loading state, built from stacked layers inside
 * one Box. The public composable maps the caller's ToggleState to a four-value internal state and
 * handles click semantics. It then hands drawing to the internal composable, which springs the
 * thumb into place and fades the on-track and loading layers in and out. The loading layer draws a
 * remembered bitmap whose source window scrolls sideways forever, in a direction set by the
 * loading target. Layer order matters: off track, on track, loading stripe, then the thumb on top.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

import com.dorrarex.platform.components.ui_kit.compose.R

import unnamed.AppTheme2
import unnamed.ColorPalette
import unnamed.ProgressSwitchColors
import unnamed.ToggleLoadingState
import unnamed.ToggleOffState
import unnamed.ToggleOnState
import unnamed.ToggleState

/**
 * Thumb, track and corner sizes derive from the 32dp height, while the width is set separately at
 * 52dp.
 */
internal val SwitchHeight = 32.dp
internal val SwitchWidth = 52.dp
internal val SwitchWidthMax = SwitchWidth
internal val TrackHeight = SwitchHeight
internal val ThumbBaseSize = TrackHeight
/**
 * Half the track height, so the rounded corners turn the track into a full pill (16dp at a 32dp
 * height).
 */
internal val CornerRadius = TrackHeight / 2

/**
 * Clicks never move the switch by themselves: onToggle receives the requested value, and nothing
 * changes until the caller passes a new switchState.
 */
@Composable
fun UiKitProgressSwitch(
    switchState: ToggleState,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ProgressSwitchColors = ProgressSwitchColors(
        AppTheme2.colors.switchOn,
        AppTheme2.colors.switchOff,
        AppTheme2.colors.switchOnDisabled,
        AppTheme2.colors.switchOffDisabled,
        AppTheme2.colors.switchLoading
    )
) {
    // Recomputed only when switchState changes. A loading state maps to LoadingActive only when
    // its target equals ToggleOnState, and any other target gives LoadingInactive.
    val switchStateInternal = remember(switchState) {
        when (switchState) {
            is ToggleOnState -> SwitchStateInternal.On
            is ToggleOffState -> SwitchStateInternal.Off
            is ToggleLoadingState -> if (switchState.target == ToggleOnState) {
                SwitchStateInternal.LoadingActive
            } else {
                SwitchStateInternal.LoadingInactive
            }
        }
    }
    // toggleable reports checked only for ToggleOnState, so a tap in either loading state asks
    // onToggle(true). requiredSize forces 52x32dp whatever the parent allows, and clipping first
    // keeps the click indication inside the pill.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(size = CornerRadius))
            .toggleable(
                value = switchState == ToggleOnState,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { onToggle(it) }
            )
            .requiredSize(SwitchWidth, SwitchHeight)
    ) {
        ProgressSwitchInternal(
            switchState = switchStateInternal,
            enabled = enabled,
            colors = colors
        )
    }
}

@Composable
internal fun BoxScope.ProgressSwitchInternal(
    switchState: SwitchStateInternal,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    colors: ProgressSwitchColors
) {
    val onColor = colors.animatedColor(ToggleOnState, enabled)
    val offColor = colors.animatedColor(ToggleOffState, enabled)

    // One transition drives the thumb, so a state change mid-spring retargets the running
    // animation.
    val transition = updateTransition(switchState, label = "Switch animation")
    val thumbState = transition.animateDp(
        transitionSpec = { spring() },
        label = "Switch thumb animation",
        targetValueByState = { state ->
            // Thumb offset from the start edge
            when (state) {
                // With ThumbBaseSize at 32dp, On and LoadingActive place the thumb at 4.8 + 20 =
                // 24.8dp and other states at 3.2dp. With the 24dp thumb, that leaves a 3.2dp gap
                // at whichever end it rests.
                SwitchStateInternal.On, SwitchStateInternal.LoadingActive ->
                    (ThumbBaseSize.value * 0.15).dp + (SwitchWidthMax - TrackHeight)
                else -> (ThumbBaseSize.value * 0.1).dp
            }
        },
    )
    // Base layer, drawn unconditionally in the off color across the whole box.
    Canvas(modifier = modifier.align(Alignment.Center).fillMaxSize()) {
        drawRoundRect(
            color = offColor.value,
            topLeft = Offset.Zero,
            size = Size(width = size.width, height = size.height),
            cornerRadius = CornerRadius.toPx().let { androidx.compose.ui.geometry.CornerRadius(it, it) }
        )
    }
    // The on-color layer covers the base in On and LoadingActive. It fades over 200ms, so the
    // track changes color smoothly instead of jumping.
    AnimatedVisibility(
        visible = switchState != SwitchStateInternal.Off && switchState != SwitchStateInternal.LoadingInactive,
        enter = fadeIn(animationSpec = tween(
            durationMillis = 200, easing = EaseOut
        )),
        exit = fadeOut(animationSpec = tween(
            durationMillis = 200, easing = EaseOut
        )),
    ) {
        Canvas(modifier = modifier.align(Alignment.Center).fillMaxSize()) {
            drawRoundRect(
                color = onColor.value,
                topLeft = Offset.Zero,
                size = Size(width = size.width, height = size.height),
                cornerRadius = CornerRadius.toPx().let { androidx.compose.ui.geometry.CornerRadius(it, it) }
            )
        }
    }

    // The loading layer fades in over 500ms after a 100ms delay and fades out over 500ms with no
    // delay. It is clipped to the pill so the bitmap cannot spill past the corners.
    val loadingVisible = switchState == SwitchStateInternal.LoadingInactive ||
        switchState == SwitchStateInternal.LoadingActive
    AnimatedVisibility(
        modifier = modifier.fillMaxSize().align(Alignment.Center).clip(RoundedCornerShape(size = CornerRadius)),
        visible = loadingVisible,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 500, delayMillis = 100, easing = LinearEasing
            )
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 500, easing = LinearEasing
            )
        ),
    ) {
        // inactive chooses both the bitmap and the scroll direction.
        LoadingAnimation(
            inactive = switchState == SwitchStateInternal.LoadingInactive,
            modifier = modifier
        )
    }

    // Drawn last so it sits above every layer. Its 24dp diameter (0.75 × 32dp), centred
    // vertically, leaves 4dp above and below. The offset lambda reads the animated value during
    // layout, so thumb movement needs no recomposition.
    Spacer(
        modifier = Modifier.align(Alignment.CenterStart)
            .offset { IntOffset(thumbState.value.roundToPx(), 0) }
            .requiredSize((ThumbBaseSize.value * 0.75).dp)
            .background(shape = CircleShape, color = ColorPalette.thumb.color)
    )
}

/**
 * Scrolls a loader bitmap sideways forever by animating the horizontal source offset of a
 * BitmapPainter.
 */
@Composable
internal fun BoxScope.LoadingAnimation(
    inactive: Boolean,
    modifier: Modifier,
) {
    val animator = rememberInfiniteTransition(
        label = "Switch loading state"
    )
    // Inactive runs from 0 to 66.5 and active runs the reverse, so the two states scroll in
    // opposite directions. Each cycle lasts 1500ms with linear easing and restarts at its start
    // value.
    val startValue = if (inactive) 0f else 66.5f
    val targetValue = if (inactive) 66.5f else 0f
    val animatedValue = animator.animateFloat(
        initialValue = startValue,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(animation = tween(1_500, easing = LinearEasing)),
    )
    val ctx = LocalContext.current
    // The bitmap is decoded once per context and inactive flag, not on every frame of the infinite
    // animation.
    val image = remember(ctx, inactive) {
        val drawable = ctx.getDrawable(
            if (inactive) {
                R.drawable.ic_loader_inactive
            } else {
                R.drawable.ic_loader_active
            }
        )
        drawable?.toBitmap()?.asImageBitmap()!!
    }
    // The offset is truncated to whole bitmap pixels and shifts which part of the image is
    // sampled. FillHeight scales the result to the box height.
    Image(
        painter = BitmapPainter(image, IntOffset(animatedValue.value.toInt(), 0)),
        contentDescription = null,
        contentScale = ContentScale.FillHeight,
        modifier = modifier.align(Alignment.Center).clip(RoundedCornerShape(size = CornerRadius))
    )
}
