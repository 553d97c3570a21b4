/*
 * Implements a list row that slides to reveal action icons (favorite, browser, copy, edit, delete,
 * activate), with optional copy and browser quick buttons outside the sliding panel. Callers set
 * visibility and enabled flags through the setters; setupActionIcons later reads them to hide
 * icons, swap in the pressed drawables and register this control as click listener. Each click
 * goes to the ActionObserver, and when the control state is ACTIONS_SHOWN it then calls
 * animateSlide(false, true). Debug log text is rebuilt at runtime from a byte table by
 * decodeString.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.Log;

import util.ActionBarHelper;

/**
 * @brief Element of list with slide functions
 *
 */
public class ListItemSlideControl extends BaseSlideControl implements View.OnClickListener
{
    /**
     * Receives every action click together with the row it came from; onFavoriteClicked returns
     * whether the row may flip its favorite icon and state.
     */
    public interface ActionObserver
    {
        public void onSlideStateChanged(ListItemSlideControl item, boolean isOpened);
        public void onEditClicked(ListItemSlideControl item);
        public void onDeleteClicked(ListItemSlideControl item);
        public boolean onFavoriteClicked(ListItemSlideControl item);
        public void onActivateClicked(ListItemSlideControl item);
        public void onBrowserClicked(ListItemSlideControl item);
        public void onCopyClicked(ListItemSlideControl item);
    }

	/**
	 * May be null, in which case every click in onClick is ignored, including logging.
	 */
	protected ActionObserver actionObserver;
	/**
	 * Chooses between the two favorite selector drawables and is inverted by a permitted favorite
	 * click.
	 */
	protected boolean favoriteState;

	/**
	 * These flags only store values; they affect icons when setupActionIcons next runs. Except
	 * favoriteActionState, they default to false, so browser, copy and edit icons stay hidden
	 * unless made visible.
	 */
	private boolean editActionState;
	private boolean editActionVisible;
	private boolean browserActionState;
	private boolean browserActionVisible;
	private boolean copyActionVisible;
	private boolean copyActionState;
	private boolean makeActiveVisible;
	private boolean makeActiveState;
	private boolean favoriteActionState = true;

	/**
	 * Looked up in onAttachedToWindow and may stay null if the layout lacks the ids.
	 */
	private ActionButton copyButton;
	private ActionButton browserButton;
	private View quickIcons;

	public ListItemSlideControl(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ListItemSlideControl(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// Hands the base class the layout it uses as the actions panel behind the row.
		setActionsViewId(R.layout.main_window_list_item_slide_element);
	}

	public void setActionObserver(ActionObserver actionObserver)
	{
		this.actionObserver = actionObserver;
	}

	public void setBrowserActionState(boolean isActive)
	{
		browserActionState = isActive;
	}

	public void setBrowserActionVisible(boolean isVisible)
	{
		browserActionVisible = isVisible;
	}

	public void setFavoriteState(boolean isFavorite)
	{
		favoriteState = isFavorite;
	}

	public void setEditActionState(boolean isEnabled)
	{
		editActionState = isEnabled;
	}

	public void setEditActionStateVisible(boolean isVisible)
	{
		editActionVisible = isVisible;
	}

	public void setFavoriteActionState(boolean isEnabled)
	{
		favoriteActionState = isEnabled;
	}

	public void setCopyActionState(boolean isEnabled)
	{
		copyActionState = isEnabled;
	}

	public boolean getCopyActionState()
	{
		return copyActionState;
	}

	public void setCopyActionVisible(boolean isVisible)
	{
		copyActionVisible = isVisible;
	}

	public boolean getCopyActionVisible()
	{
		return copyActionVisible;
	}

	public void setMakeActiveActionState(boolean isEnabled)
	{
		makeActiveState = isEnabled;
	}

	public void setMakeActiveActionVisible(boolean isVisible)
	{
		makeActiveVisible = isVisible;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Layout-editor previews skip view lookups and helper calls.
		if(isInEditMode())
			return;

        copyButton = (ActionButton) contentView.findViewById(R.id.quick_action_copy_icon);
        browserButton = (ActionButton) contentView.findViewById(R.id.quick_action_browser_icon);
        quickIcons = (View) contentView.findViewById(R.id.quick_icons);
		// Quick buttons get a listener only when the helper reports quick actions for this
		// context; otherwise the whole quick_icons container is removed from layout with GONE.
		if(ActionBarHelper.hasQuickActionInActionBar(getContext(), getResources()))
		{
			if(copyButton != null)
            	copyButton.setOnClickListener(this);
			if(browserButton != null)
            	browserButton.setOnClickListener(this);
		}
		else
		{
			if(quickIcons != null)
				quickIcons.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v)
	{
		ImageView imgView;
		switch(v.getId())
		{
			// The icon flips only after the observer agrees, so a false return leaves
			// favoriteState and the drawable unchanged.
			case R.id.action_favorite_icon:
				if (actionObserver != null)
				{
					// Debug log whose tag and message suffix come from decodeString, with the
					// suffix appended to the runtime class's simple name.
					Log.d(decodeString(encodedStrings[62], encodedStrings[62], encodedStrings[62]),
                            getClass().getSimpleName()
                            + decodeString(-encodedStrings[35], decodeKey & 3, -encodedStrings[21]));
					boolean can = actionObserver.onFavoriteClicked(this);
					if (can)
					{
						imgView = (ImageView) v;
						favoriteState = !favoriteState;
						imgView.setImageResource(favoriteState ? R.drawable.action_favorites_fav_selector :
								R.drawable.action_favorites_selector);
						if (getControlState() == ControlState.ACTIONS_SHOWN)
						{
							animateSlide(false,true);
						}
					}
				}
				break;
			// Quick and panel buttons share one branch, so both reach the same observer call.
			case R.id.quick_action_browser_icon:
			case R.id.action_browser_icon:
				if (actionObserver != null)
				{
					Log.d(decodeString(encodedStrings[62], encodedStrings[62], encodedStrings[62]),
                            getClass().getSimpleName() + decodeString(13, 1, 69));
					actionObserver.onBrowserClicked(this);
					if (getControlState() == ControlState.ACTIONS_SHOWN)
					{
						animateSlide(false,true);
					}
				}
				break;
			case R.id.quick_action_copy_icon:
			case R.id.action_copy_icon:
				if (actionObserver != null)
				{
					Log.d(decodeString(encodedStrings[62], encodedStrings[62], encodedStrings[62]),
                            getClass().getSimpleName()
                            + decodeString(-encodedStrings[20], decodeKey & 3, encodedStrings[0] + 1));
					actionObserver.onCopyClicked(this);
					if (getControlState() == ControlState.ACTIONS_SHOWN)
					{
						animateSlide(false,true);
					}
				}
				break;
			case R.id.action_edit_icon:
				if (actionObserver != null)
				{
					Log.d(decodeString(encodedStrings[62], encodedStrings[62], encodedStrings[62]),
                            getClass().getSimpleName() + decodeString(-encodedStrings[20], decodeKey & 3, 40));
					actionObserver.onEditClicked(this);
					if (getControlState() == ControlState.ACTIONS_SHOWN)
					{
						animateSlide(false,true);
					}
				}
				break;
			case R.id.action_delete_icon:
				if (actionObserver != null)
				{
					Log.d(decodeString(encodedStrings[62], encodedStrings[62], encodedStrings[62]),
                            getClass().getSimpleName() + decodeString(-encodedStrings[61], decodeKey & 3, 54));
					actionObserver.onDeleteClicked(this);
					if (getControlState() == ControlState.ACTIONS_SHOWN)
					{
						animateSlide(false,true);
					}
				}
				break;
			// Unlike the other branches, this one writes no debug log.
			case R.id.action_activate_icon:
				if (actionObserver != null)
				{
					actionObserver.onActivateClicked(this);
					if (getControlState() == ControlState.ACTIONS_SHOWN)
					{
						animateSlide(false,true);
					}
				}
				break;
		}
	}
	
	/**
	 * A hidden icon gets no listener, except activate, whose listener is set even when GONE. A
	 * visible but disabled icon still gets a listener; only its drawable changes to the pressed
	 * image.
	 */
	@Override
	public void setupActionIcons(ViewGroup actionsView)
	{
		View item;
		ImageView imgItem;

        item =  actionsView.findViewById(R.id.action_browser_icon);
        if (item != null)
		{
				imgItem = (ImageView) item;
				if(!browserActionVisible)
				{
					imgItem.setVisibility(View.GONE);
    			}
				else
				{
					if(browserActionState == false)
					{
						imgItem.setImageResource(R.drawable.action_browser_pressed);
    				}
					imgItem.setOnClickListener(this);
				}
		}
		item = actionsView.findViewById(R.id.action_copy_icon);
		if (item != null)
		{
			imgItem = (ImageView) item;
			if(!copyActionVisible)
				imgItem.setVisibility(View.GONE);
			else
			{
				if(copyActionState == false)
				{
					imgItem.setImageResource(R.drawable.clipboard_copy_ico_pressed);
				}
				imgItem.setOnClickListener(this);
			}
		}
		item = actionsView.findViewById(R.id.action_edit_icon);
		if (item != null)
		{
			imgItem = (ImageView) item;
			if(!editActionVisible)
				imgItem.setVisibility(View.GONE);
			else
			{
				if(editActionState == false)
				{
					imgItem.setImageResource(R.drawable.action_edit_pressed);
				}
				imgItem.setOnClickListener(this);
			}
		}
		item = actionsView.findViewById(R.id.action_favorite_icon);
		if (item != null)
		{
			imgItem = (ImageView) item;
			// Disabling favorite overrides favoriteState when choosing the drawable; otherwise
			// favoriteState picks between the two selectors.
			if(favoriteActionState == false)
			{
				imgItem.setImageResource(R.drawable.action_favorites_pressed);
			}
			else
			{
				if (favoriteState)
				{
					imgItem.setImageResource(R.drawable.action_favorites_fav_selector);
				}
				else
				{
					imgItem.setImageResource(R.drawable.action_favorites_selector);
				}
			}
			imgItem.setOnClickListener(this);
		}
		// Delete has no visibility or state flag and is always wired when present.
		item = actionsView.findViewById(R.id.action_delete_icon);
		if (item != null)
		{
            item.setOnClickListener(this);
		}

		item = actionsView.findViewById(R.id.action_activate_icon);
		if (item != null)
		{
			imgItem = (ImageView) item;
			if(makeActiveVisible)
			{
				imgItem.setVisibility(View.VISIBLE);
			}
			else
			{
				imgItem.setVisibility(View.GONE);
				
			}
			// This check is independent of visibility, so a hidden activate icon can still receive
			// the pressed drawable.
			if(makeActiveState == false)
			{
				imgItem.setImageResource(R.drawable.action_activate_pressed);
			}			
			imgItem.setOnClickListener(this);
		}
	}
    /**
     * Read only by decodeString, in sequence from a start index chosen by its offset argument.
     */
    private final static byte[] encodedStrings = {
27, -110, 114, -36, -75, -25, -6, -17, -5, 5, -22, 73, -76, -18, -6, -3, -17, -3, -8, -77, -10, -16, -2, -24, 6, 60, -76, -18, -6, -3, -17, -3, -8, -78, -8, -14, -20, 75, -76, -18, -6, -3, -17, -3, -8, -76, -21, -10, -18, 80, -76, -18, -6, -3, -17, -3, -8, -79, -4, -30, -2, -12, 0, -20, 6, 60, -76, -18, -6, -3, -17, -3, -8, -14, -6
    };

    private static int decodeKey = 149;

    // Rebuilds a string from the differences stored in encodedStrings
    private static String decodeString(int length, int startSelector, int offset) {
        // The first value read is data[73 - offset], since index is incremented before use; offset
        // 40, for example, starts reading at index 33.
        int index = 72 - offset;
        int current = 75 - startSelector * 43;
        // Result length is length + 3; the call sites pass table entries or constants, so a
        // negative table entry passed as a negated length gives a positive size. The loop reads
        // size - 1 bytes, all of which must lie inside the array.
        int size = length + 3;
        byte[] data = encodedStrings;
        int count = 0;
        byte[] result = new byte[size];
        if (data == null) {
            current = index + -size - 9;
        }
        // The first byte comes only from startSelector; each later byte is the previous one minus
        // the next table entry minus 9, truncated to a byte.
        while (true) {
            index++;
            int position = count;
            count++;
            result[position] = (byte) current;
            if (count == size) {
                // The String(byte[], int) constructor sets each char's high byte to zero; intern
                // makes repeated calls return the same instance.
                return new String(result, 0).intern();
            }
            current = current + -data[index] - 9;
        }
    }

}
