package unnamed;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSObjectKey;
import com.tom_roush.pdfbox.pdfparser.XrefTrailerResolver.XRefType;

import java.util.HashMap;

/** One cross-reference section of a PDF file (AnalyticsSetting kind 19): its trailer, its type and the object offsets it lists. */
public final class XrefTrailerEntry {
    public COSDictionary trailer;
    public XRefType type;
    public final HashMap<COSObjectKey, Long> offsets = new HashMap<>();
}
