package com.dorrarex.passwordmanager.gui.rateus.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.MotionEventCompat;

import com.dorrarex.passwordmanager.R;

import unnamed.UikitViewHolder;
import unnamed.RatingChangedListener;

/**
 * Компонент для создания рейтинга. Объект включает в себя режим считывания
 * позиции, при перемещении пальцом по нему.
 *
 * @see LinearLayout
 */
public class KlRatingBar extends LinearLayout {
	public int emptyStarResId;
	public int filledStarResId;
	public int starPadding;
	public int rating;

	public RatingChangedListener ratingListener;

	/**
	 * Segments instances
	 */
	public UikitViewHolder<ImageView>[] stars;

	/**
	 * Whether the layout direction is RTL, used to determine the touch position
	 */
	public boolean isRtl;

	/**
	 * Touch listener attached to every star
	 */
	// A press on a star selects them all and rates up to that star; lifting the finger unselects
	// them. (R8 had moved this lambda into RatingTouchListener as its kind 1.)
	public final View.OnTouchListener starTouchListener = (view, event) -> {
		switch (MotionEventCompat.getActionMasked(event)) {
			case MotionEvent.ACTION_DOWN:
				selectStars(this, true);
				for (int i = 0; i < stars.length; i++) {
					if (stars[i].view == view) {
						updateRating(i);
						break;
					}
				}
				return true;
			case MotionEvent.ACTION_UP:
				selectStars(this, false);
				return true;
			default:
				return false;
		}
	};

	public KlRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Five stars unless the XML attribute gives another count.
		int numSegments = 5;
		emptyStarResId = 2131231637;
		filledStarResId = 2131231638;
		if (attrs != null) {
			TypedArray a = null;
			try {
				a = context.getTheme().obtainStyledAttributes(attrs,
						R.styleable.KLRatingBar, defStyleAttr, 0);
				numSegments = a.getInt(2, numSegments);
				emptyStarResId = a.getResourceId(0, 2131231637);
				filledStarResId = a.getResourceId(1, 2131231638);
				starPadding = a.getDimensionPixelSize(4, 0);
			} finally {
				if (a != null) {
					a.recycle();
				}
			}
		}

		// Detect RTL environment
		Configuration config = getResources().getConfiguration();
		if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
			isRtl = true;
		}
		// finishing the instantiation
		setOrientation(HORIZONTAL);
		// Replaces any layout params set earlier with full width, content height and centered
		// gravity.
		LayoutParams params = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		setLayoutParams(params);
		createStars(numSegments);
	}

	public KlRatingBar(Context context) {
		this(context, null, 0);
	}

	public KlRatingBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void setStarsSelected(boolean selected) {
		for (UikitViewHolder<ImageView> segment : stars) {
			((ImageView) segment.view).setSelected(selected);
		}
	}

	public static void selectStars(KlRatingBar bar, boolean selected) {
		bar.setStarsSelected(selected);
	}

	/**
	 * Returns 0 when no stars were ever built.
	 */
	public int getNumStars() {
		return stars != null ? stars.length : 0;
	}

	public int getRating() {
		return rating;
	}

	public void setNumStars(int numStars) {
		// Rebuilt stars start empty, so the stored rating is reset to match.
		rating = 0;
		createStars(numStars);
	}

	// Take over move gestures from the star views
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev) {
		// Taps still reach each star's own touch listener, but drag moves are taken over by this
		// layout's onTouchEvent.
		int eventAction = MotionEventCompat.getActionMasked(ev);
		return eventAction == MotionEvent.ACTION_MOVE;
	}

	@Override
	public final void onRestoreInstanceState(Parcelable state) {
		KlRatingBar.SavedState ss = (KlRatingBar.SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		// The saved value is a count while updateRating takes an index: a saved rating of 3 fills
		// indices 0 to 2.
		updateRating(ss.rating - 1);
	}

	@Override
	public final Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		KlRatingBar.SavedState ss = new KlRatingBar.SavedState(superState);
		ss.rating = rating;
		return ss;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Raw screen coordinates, so they can be compared with getLocationOnScreen positions.
		final int touchX = (int) event.getRawX();
		final int touchY = (int) event.getRawY();
		int eventAction = MotionEventCompat.getActionMasked(event);
		int stop = -0x1;
		if (eventAction == MotionEvent.ACTION_MOVE) {
			for (UikitViewHolder<ImageView> segment : stars) {
				ImageView star = (ImageView) segment.view;
				star.setSelected(true);
			}
			if (isRtl) {
				// loop over star array and find start and end touch events
				for (int i = stars.length - 1; i >= 0; i--) {
					ImageView segment = (ImageView) stars[i].view;
					// start and end position of current star
					int[] location = new int[2];
					segment.getLocationOnScreen(location);
					int start = location[0];
					int end = start + segment.getWidth();
					if ((isRtl && end >= touchX) || (!isRtl && start >= touchX)) {
						stop = i;
						break;
					} else {
						stop = i - 0x1;
					}
				}
			} else {
				// loop over star array and find start and end touch events
				for (int i = 0; i < stars.length; i++) {
					ImageView segment = (ImageView) stars[i].view;
					// start and end position of current star
					int[] location = new int[2];
					segment.getLocationOnScreen(location);
					int start = location[0];
					int end = start + segment.getWidth();
					if ((isRtl && end >= touchX) || (!isRtl && start >= touchX)) {
						stop = i - 0x1;
						break;
					} else {
						stop = i;
					}
				}
			}
			updateRating(stop);
		} else {
			// Any action other than a move clears the pressed look and reports the event as
			// unhandled.
			setStarsSelected(false);
			return false;
		}
		return true;
	}

	public void setOnRatingChangedListener(
			RatingChangedListener ratingListener) {
		this.ratingListener = ratingListener;
	}

	/**
	 * Public method to set a rating
	 *
	 * @param rating
	 *            the desired rating
	 */
	public void setRating(int rating) {
		// Accepts 0 to the star count inclusive; 0 empties every star.
		if (rating < 0 || rating > stars.length) {
			throw new IllegalArgumentException("Invalid rating value:" + rating
					+ ". Should be value from 0 to " + stars.length);
		}
		updateRating(rating - 1);
	}

	/**
	 * Creates the stars' views and adds them to this layout
	 *
	 * @param numStars
	 *            the number of segments a.k.a stars
	 */
	public final void createStars(int numStars) {
		removeAllViews();
		stars = new UikitViewHolder[numStars];
		if (numStars == 0) {
			return;
		}
		for (int i = 0; i < numStars; i++) {
			stars[i] = new UikitViewHolder<>(buildImageView());
		}
	}

	private ImageView buildImageView() {
		ImageView star = new ImageView(getContext());
		star.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Each side gets half, so two neighbours together are starPadding apart: 16 px gives 8 px
		// per side.
		int padding = starPadding / 2;
		star.setPadding(padding, padding, padding, padding);
		star.setImageResource(emptyStarResId);
		star.setOnTouchListener(starTouchListener);
		// Stars are added in creation order, so array index i is child i.
		addView(star);
		return star;
	}

	/**
	 * Updates the rating to the desired
	 *
	 * @param ratingInd
	 *            the index of the last filled star
	 */
	public final void updateRating(int ratingInd) {
		for (int i = 0; i < stars.length; i++) {
			// Fills indices 0 through ratingInd; -1 empties all.
			if (i <= ratingInd) {
				((ImageView) stars[i].view).setImageResource(filledStarResId);
			} else {
				((ImageView) stars[i].view).setImageResource(emptyStarResId);
			}
		}
		rating = ratingInd + 1;
		// The rate-us fragment's listener enables its submit button only for a nonzero rating.
		if (ratingListener != null) {
			ratingListener.onRatingChanged(rating);
		}
	}

	/**
	 * Only the rating survives; the star count comes from XML again.
	 */
	public static class SavedState extends BaseSavedState {
		public int rating;

		public static final Creator<KlRatingBar.SavedState> CREATOR = new SavedStateCreator();

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public SavedState(Parcel in) {
			super(in);
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			// Written after the superclass state; SavedStateCreator must read in the same order.
			out.writeInt(rating);
		}
	}
}
