/*
 * Renders regions of PDF pages into bitmaps on this handler's looper thread. requestRender packs a
 * request into an ItemBounds and posts it as a message. handleMessage calls renderPage, which
 * opens each page once and records whether that worked. It then creates an RGB_565 bitmap, maps
 * the relative bounds to pixels, and either renders the page or fills the bitmap with the
 * invalid-page color. Finished tiles go to the PDFView when notifyView is set and are recycled
 * otherwise; rendering errors are posted to the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseBooleanArray;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

public final class PageRenderHandler extends Handler {
  /**
   * These scratch objects are reused by every renderPage call, which runs only from handleMessage
   * on this handler's thread.
   */
  public final RectF tempRectF = new RectF();
  public final Rect tempRect = new Rect();
  public final Matrix matrix = new Matrix();
  public final PdfiumCore pdfiumCore;
  public final PdfDocument document;
  public final PDFView pdfView;
  /**
   * Maps a page to true when opened, or false when opening failed; a page with no entry has not
   * been tried yet.
   */
  public final SparseBooleanArray openedPages = new SparseBooleanArray();
  /**
   * While this is false, finished tiles are recycled instead of delivered.
   */
  public boolean notifyView = false;

  public PageRenderHandler(Looper looper, PDFView pdfView, PdfiumCore pdfiumCore, PdfDocument pdfDocument) {
    super(looper);
    this.pdfView = pdfView;
    this.pdfiumCore = pdfiumCore;
    this.document = pdfDocument;
  }

  @Override
  public final void handleMessage(Message msg) {
    ItemBounds task = (ItemBounds) msg.obj;
    try {
      BitmapTile bitmapTile = renderPage(task);
      // Null means the bitmap could not be created, and the request is dropped without notifying
      // the view.
      if (bitmapTile == null) {
        return;
      }

      if (this.notifyView) {
        pdfView.post(new com.github.barteksc.pdfviewer.ufb39(
            this,
            bitmapTile
        ));
      } else {
        // No one receives this tile, so its bitmap memory is freed right away.
        bitmapTile.bitmap.recycle();
      }
    } catch (PageRenderingException ex) {
      // The failure goes to the view's thread as TaskRunnable2 kind 11 together with this handler.
      pdfView.post(new TaskRunnable2(
          11,
          this,
          ex
      ));
    }
  }

  public final void requestRender(
      final int userPage,
      final int docPage,
      final float widthPx,
      final float heightPx,
      final RectF bounds,
      final boolean annotationRendering,
      final int cacheOrder
  ) {
    // The ItemBounds fields are reused: startIndex holds the document page, endIndex the user
    // page, offsetX the width, visible the annotation flag and count the cache order.
    ItemBounds task = new ItemBounds();
    task.startIndex = docPage;
    task.offsetX = widthPx;
    task.height = heightPx;
    task.bounds = bounds;
    task.endIndex = userPage;
    task.visible = annotationRendering;
    task.count = cacheOrder;

    // The message code is 1; handleMessage does not check it.
    Message msg = obtainMessage(1, task);
    sendMessage(msg);
  }

  public final BitmapTile renderPage(ItemBounds item) throws PageRenderingException {
    int docPage = item.startIndex;
    // Only the first request for a page tries to open it; later requests skip this block,
    // including those for pages that failed.
    if (this.openedPages.indexOfKey(docPage) < 0) {
      try {
        this.pdfiumCore.ᴶ(this.document, docPage);
        this.openedPages.put(docPage, true);
      } catch (Exception e) {
        this.openedPages.put(docPage, false);
        // The failure is recorded before throwing, so later requests for this page skip opening
        // and get an invalid-page-colored bitmap instead of an exception.
        throw new PageRenderingException(docPage, e);
      }
    }

    // Requested sizes are rounded to whole pixels for the bitmap.
    int render_width = Math.round(item.offsetX);
    int render_height = Math.round(item.height);

    Bitmap bitmap;
    try {
      bitmap = Bitmap.createBitmap(render_width, render_height, Bitmap.Config.RGB_565);
    } catch (IllegalArgumentException error) {
      error.printStackTrace();
      return null;
    }
    // Map the relative page bounds onto the pixel area of the target bitmap
    RectF bounds = item.bounds;
    Matrix matrix = this.matrix;
    matrix.reset();
    // Example: bounds (0.5, 0, 1, 0.5) on a 100x100 bitmap translate by (-50, 0) and scale by (2,
    // 2), so (0, 0, 100, 100) maps to (-100, 0, 100, 200). The page is drawn at 200x200 and
    // shifted left by 100, which shows its top-right quarter.
    matrix.postTranslate((-bounds.left * render_width), (-bounds.top * render_height));
    matrix.postScale((1.0f / bounds.width()), (1.0f / bounds.height()));
    RectF tempRectF = this.tempRectF;
    tempRectF.set(0.0f, 0.0f, render_width, render_height);
    matrix.mapRect(tempRectF);
    Rect tempRect = this.tempRect;
    tempRectF.round(tempRect);
    // A page whose opening failed reads false here.
    if (this.openedPages.get(docPage)) {
      int docPage2 = item.startIndex;
      int left = tempRect.left;
      int height2 = tempRect.top;
      int width = tempRect.width();
      int height3 = tempRect.height();
      this.pdfiumCore.renderPageBitmap(this.document, bitmap, docPage2, left, height2, width, height3);
    } else {
      bitmap.eraseColor(this.pdfView.getInvalidPageColor());
    }
    // The tile returns both page numbers, the bitmap, the bounds and the two flags so the receiver
    // can place it.
    BitmapTile bitmapTile = new BitmapTile(item.endIndex, item.startIndex, bitmap, item.bounds, item.visible, item.count);
    return bitmapTile;
  }
}
