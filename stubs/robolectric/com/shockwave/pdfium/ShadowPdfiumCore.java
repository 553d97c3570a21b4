package com.shockwave.pdfium;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDAction;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the pdfium natives of PdfiumCore (pdfium-android's libjniPdfium, which can't load
 * under Robolectric), used by the PDF viewer library: the work is done with pdfbox-android. A
 * document, page, link or bookmark pointer is a handle into a table of the pdfbox objects.
 */
@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class ShadowPdfiumCore {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();

    private static final class Page {
        final PDDocument document;
        final int index;

        Page(PDDocument document, int index) {
            this.document = document;
            this.index = index;
        }

        PDPage page() {
            return document.getPage(index);
        }
    }

    private static long handle(Object object) {
        long handle = nextHandle.getAndIncrement();
        handles.put(handle, object);
        return handle;
    }

    private static PDDocument document(long docPtr) {
        return (PDDocument) handles.get(docPtr);
    }

    private static Page page(long pagePtr) {
        return (Page) handles.get(pagePtr);
    }

    /** The page's size in points as pdfium gives it, turned with the page. */
    private static float[] pointSize(PDPage page) {
        PDRectangle box = page.getMediaBox();
        boolean turned = page.getRotation() % 180 != 0;
        return turned
                ? new float[] {box.getHeight(), box.getWidth()}
                : new float[] {box.getWidth(), box.getHeight()};
    }

    private static long open(byte[] data, String password) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        return handle(password == null ? PDDocument.load(data) : PDDocument.load(data, password));
    }

    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        return open(Files.readAllBytes(Paths.get("/proc/self/fd/" + fd)), password);
    }

    @Implementation
    protected long nativeOpenMemDocument(byte[] data, String password) throws IOException {
        return open(data, password);
    }

    @Implementation
    protected void nativeCloseDocument(long docPtr) throws IOException {
        PDDocument document = (PDDocument) handles.remove(docPtr);
        if (document != null) {
            document.close();
        }
    }

    @Implementation
    protected int nativeGetPageCount(long docPtr) {
        return document(docPtr).getNumberOfPages();
    }

    @Implementation
    protected long nativeLoadPage(long docPtr, int pageIndex) {
        return handle(new Page(document(docPtr), pageIndex));
    }

    @Implementation
    protected long[] nativeLoadPages(long docPtr, int fromIndex, int toIndex) {
        long[] pages = new long[toIndex - fromIndex + 1];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = nativeLoadPage(docPtr, fromIndex + i);
        }
        return pages;
    }

    @Implementation
    protected void nativeClosePage(long pagePtr) {
        handles.remove(pagePtr);
    }

    @Implementation
    protected void nativeClosePages(long[] pagesPtr) {
        for (long pagePtr : pagesPtr) {
            handles.remove(pagePtr);
        }
    }

    @Implementation
    protected int nativeGetPageWidthPixel(long pagePtr, int dpi) {
        return (int) (pointSize(page(pagePtr).page())[0] * dpi / 72);
    }

    @Implementation
    protected int nativeGetPageHeightPixel(long pagePtr, int dpi) {
        return (int) (pointSize(page(pagePtr).page())[1] * dpi / 72);
    }

    @Implementation
    protected int nativeGetPageWidthPoint(long pagePtr) {
        return (int) pointSize(page(pagePtr).page())[0];
    }

    @Implementation
    protected int nativeGetPageHeightPoint(long pagePtr) {
        return (int) pointSize(page(pagePtr).page())[1];
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long docPtr, int pageIndex, int dpi) {
        float[] size = pointSize(document(docPtr).getPage(pageIndex));
        return new Size((int) (size[0] * dpi / 72), (int) (size[1] * dpi / 72));
    }

    /** Draws the page on white (the renderer fills the page box with the paint), scaled to drawSizeHor x drawSizeVer, at startX, startY. */
    @Implementation
    protected void nativeRenderPageBitmap(long pagePtr, Bitmap bitmap, int dpi, int startX, int startY,
            int drawSizeHor, int drawSizeVer, boolean renderAnnot) throws IOException {
        Page page = page(pagePtr);
        float[] size = pointSize(page.page());
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(startX, startY);
        Paint background = new Paint();
        background.setColor(Color.WHITE);
        PDFRenderer renderer = new PDFRenderer(page.document);
        renderer.setAnnotationsFilter(annotation -> renderAnnot);
        renderer.renderPageToGraphics(page.index, background, canvas, drawSizeHor / size[0], drawSizeVer / size[1]);
    }

    /** The document information entry of that key (Title, Author, CreationDate...), or "". */
    @Implementation
    protected String nativeGetDocumentMetaText(long docPtr, String tag) {
        String text = document(docPtr).getDocumentInformation().getCustomMetadataValue(tag);
        return text == null ? "" : text;
    }

    private static Long child(PDOutlineNode node) {
        PDOutlineItem item = node == null ? null : node.getFirstChild();
        return item == null ? null : handle(item);
    }

    @Implementation
    protected Long nativeGetFirstChildBookmark(long docPtr, Long bookmarkPtr) {
        return bookmarkPtr == null
                ? child(document(docPtr).getDocumentCatalog().getDocumentOutline())
                : child((PDOutlineItem) handles.get(bookmarkPtr));
    }

    @Implementation
    protected Long nativeGetSiblingBookmark(long docPtr, long bookmarkPtr) {
        PDOutlineItem sibling = ((PDOutlineItem) handles.get(bookmarkPtr)).getNextSibling();
        return sibling == null ? null : handle(sibling);
    }

    @Implementation
    protected String nativeGetBookmarkTitle(long bookmarkPtr) {
        return ((PDOutlineItem) handles.get(bookmarkPtr)).getTitle();
    }

    @Implementation
    protected long nativeGetBookmarkDestIndex(long docPtr, long bookmarkPtr) throws IOException {
        PDDocument document = document(docPtr);
        PDPage page = ((PDOutlineItem) handles.get(bookmarkPtr)).findDestinationPage(document);
        return page == null ? -1 : document.getPages().indexOf(page);
    }

    @Implementation
    protected long[] nativeGetPageLinks(long pagePtr) throws IOException {
        List<Long> links = new ArrayList<>();
        for (PDAnnotation annotation : page(pagePtr).page().getAnnotations()) {
            if (annotation instanceof PDAnnotationLink) {
                links.add(handle(annotation));
            }
        }
        long[] result = new long[links.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = links.get(i);
        }
        return result;
    }

    /** The page a link goes to, by its destination or its GoTo action; null for other links. */
    @Implementation
    protected Integer nativeGetDestPageIndex(long docPtr, long linkPtr) throws IOException {
        PDDocument document = document(docPtr);
        PDAnnotationLink link = (PDAnnotationLink) handles.get(linkPtr);
        PDDestination destination = link.getDestination();
        if (destination == null && link.getAction() instanceof PDActionGoTo) {
            destination = ((PDActionGoTo) link.getAction()).getDestination();
        }
        if (destination instanceof PDNamedDestination) {
            destination = document.getDocumentCatalog()
                    .findNamedDestinationPage((PDNamedDestination) destination);
        }
        if (!(destination instanceof PDPageDestination)) {
            return null;
        }
        int index = ((PDPageDestination) destination).retrievePageNumber();
        return index < 0 ? null : index;
    }

    @Implementation
    protected String nativeGetLinkURI(long docPtr, long linkPtr) {
        PDAction action = ((PDAnnotationLink) handles.get(linkPtr)).getAction();
        return action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
    }

    /** In page points, top above bottom, as pdfium gives it. */
    @Implementation
    protected RectF nativeGetLinkRect(long linkPtr) {
        PDRectangle rect = ((PDAnnotationLink) handles.get(linkPtr)).getRectangle();
        return new RectF(rect.getLowerLeftX(), rect.getUpperRightY(), rect.getUpperRightX(), rect.getLowerLeftY());
    }

    /** A point in page points (origin bottom left) to the device rectangle the page is drawn in. */
    @Implementation
    protected Point nativePageCoordsToDevice(long pagePtr, int startX, int startY, int sizeX, int sizeY,
            int rotate, double pageX, double pageY) {
        float[] size = pointSize(page(pagePtr).page());
        return new Point(
                startX + (int) Math.round(pageX * sizeX / size[0]),
                startY + (int) Math.round((size[1] - pageY) * sizeY / size[1]));
    }
}
