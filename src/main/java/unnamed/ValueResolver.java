/*
 * Resolves a lookup key to a string in one of nine ways, chosen by the type number each instance
 * carries. The kinds are: current date, host lookup, Java runtime facts, resource bundle text, URL
 * decoding or encoding, content read from a URL, and delegation to the environment or fallback
 * lookups. The public constants fix types 0 through 8, and both resolve and toString switch on
 * that number. Most kinds return null for a null key; DATE uses the default format instead, and
 * the two delegating kinds pass null on. Bad keys and failed reads throw, except that unknown
 * hosts and missing bundle entries give null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.ResourceBundle;

import org.apache.commons.lang3.time.FastDateFormat;

public final class ValueResolver extends AbstractLookup {

   /* ---------------------------------------------  class constants  --------------------------------------------- */

   public static final ValueResolver DATE = new ValueResolver( 0 );
   /**
    * A type number outside 0 to 8 is not rejected: resolve then behaves like FALLBACK, and
    * toString behaves like any non-bundle kind.
    */
   public static final ValueResolver HOST = new ValueResolver( 1 );
   public static final ValueResolver SYSTEM = new ValueResolver( 2 );
   public static final ValueResolver BUNDLE = new ValueResolver( 3 );
   public static final ValueResolver URL_DECODE = new ValueResolver( 4 );
   public static final ValueResolver URL_ENCODE = new ValueResolver( 5 );
   public static final ValueResolver URL_CONTENT = new ValueResolver( 6 );
   public static final ValueResolver ENVIRONMENT = new ValueResolver( 7 );
   public static final ValueResolver FALLBACK = new ValueResolver( 8 );

   /* ----------------------------------------------  public methods  ---------------------------------------------- */

   @Override
   public String toString() {
      switch ( type ) {
      // Only BUNDLE adds a suffix to the base class string, and that suffix is fixed text naming
      // no bundle.
      case 3:  return TextAndPathHelpers.appendTwoStrings( new StringBuilder(),
         super.toString(), " [bundleName=null]" );
      default: return super.toString();
      }
   } // end method toString()

   /* ----------------------------------------  overridden instance methods  --------------------------------------- */

   @Override
   public final String resolve( final String optionalKey ) {
      switch ( type ) {
      case 0: {
         final long now = System.currentTimeMillis();
         FastDateFormat format = null;
         // A null key selects FastDateFormat's default pattern. A pattern that FastDateFormat
         // rejects, such as one with an unterminated quote, is rethrown with that pattern in the
         // message. For the key HH:mm, the result is the current hour and minute.
         if ( optionalKey != null ) {
            try {
               format = FastDateFormat.getInstance( optionalKey );
            }
            catch ( final Exception ex ) {
               throw AppUtils4.newIllegalArgumentWithCause( ex, "Invalid date format: [%s]", optionalKey );
            }
         }
         return ( format == null ? FastDateFormat.getInstance() : format ).format( new Date( now ) );
      }

      case 1:
         return Optional.ofNullable( optionalKey )
            .map( input -> {

               // Keys take the form field|host, so "name|localhost" gives field name and host
               // localhost, and any parts after the second are ignored. Without a bar, the single
               // token serves as both field and host, so "localhost" falls to the default case and
               // yields its address.
               final var inputParts = input.trim().split( "\\|" );
               final var fieldIndicator = inputParts[ 0 ].trim();
               final var hostValue = inputParts.length >= 2 ? inputParts[ 1 ].trim() : input;

               try {
                  final var ipAddress = InetAddress.getByName( hostValue );
                  switch ( fieldIndicator ) {
                  case "name":           return ipAddress.getHostName();
                  case "address":        return ipAddress.getHostAddress();
                  case "canonical-name": return ipAddress.getCanonicalHostName();
                  default:               return ipAddress.getHostAddress();
                  }
               }
               catch ( final UnknownHostException ignore ) {
                  return null;
               }
            } ).orElse( null );

      case 2: {
         if ( optionalKey == null ) {
            return null;
         }
         final var props = SystemPropertiesHolder.PROPERTIES;
         // A missing property appears as the text null, since Java string concatenation renders
         // null that way; only the optional parts go through concatProperty and vanish when blank.
         // An unrecognized key throws with the key as the message.
         switch ( optionalKey ) {
         case "version":  return "Java version " + props.getProperty( "java.version" );
         case "runtime":  return props.getProperty( "java.runtime.name" ) +
                  " (build " + props.getProperty( "java.runtime.version" ) + ")" +
                  " from " + props.getProperty( "java.vendor" );
         case "vm":       return props.getProperty( "java.vm.name" ) +
                  " (build " + props.getProperty( "java.vm.version" ) +
                  ", " + props.getProperty( "java.vm.info" ) + ")";
         case "hardware": return "processors: " + Runtime.getRuntime().availableProcessors() +
                  ", architecture: " + props.getProperty( "os.arch" ) +
                  concatProperty( "-", "sun.arch.data.model" ) +
                  concatProperty( ", instruction sets: ", "sun.cpu.isalist" );
         case "os":       return props.getProperty( "os.name" ) +
                  " " + props.getProperty( "os.version" ) +
                  concatProperty( " ", "sun.os.patch.level" ) +
                  ", architecture: " + props.getProperty( "os.arch" ) +
                  concatProperty( "-", "sun.arch.data.model" );
         case "locale":   return "default locale: " + Locale.getDefault() +
                  ", platform encoding: " + props.getProperty( "file.encoding" );
         default:         throw new IllegalArgumentException( optionalKey );
         }
      }

      case 3: {
         if ( optionalKey == null ) {
            return null;
         }
         final var keyParts = optionalKey.split( AbstractLookup.KEY_SEPARATOR );
         // Exactly two parts are required. String.split treats the separator as a regular
         // expression and drops trailing empty parts, so a key that ends with the separator also
         // fails this check.
         if ( keyParts.length != 2 ) {
            throw AppUtils4.newIllegalArgument( "Bad resource bundle key format [%s]; " +
               "expected format is BundleName:KeyName.", optionalKey );
         }
         final var bundle = keyParts[ 0 ];
         final var key = keyParts[ 1 ];
         // MissingResourceException must be caught before its supertype Exception, and it turns an
         // absent bundle or key into null; any other failure is wrapped with both names.
         try {
            return ResourceBundle.getBundle( bundle ).getString( key );
         }
         catch ( final MissingResourceException ignore ) {}
         catch ( final Exception ex ) {
            throw AppUtils4.newIllegalArgumentWithCause( ex,
               "Error looking up resource bundle [%s] and key [%s].", bundle, key );
         }
         return null;
      }

      case 4:
         return Optional.ofNullable( optionalKey ).map( sourceText -> {

            // UTF-8 is always supported, so the catch exists only because this URLDecoder overload
            // declares the checked exception. A malformed percent escape throws
            // IllegalArgumentException from URLDecoder itself, unwrapped. Example: "a%20b+c"
            // decodes to "a b c".
            final var targetCharset = StandardCharsets.UTF_8.name();
            try {
               return URLDecoder.decode( sourceText, targetCharset );
            }
            catch ( final UnsupportedEncodingException bug ) {
               throw AppUtils4.newIllegalArgumentWithCause( bug,
                  "%s: source=%s, encoding=%s", bug, sourceText, targetCharset );
            }
         } ).orElse( null );

      case 5:
         return Optional.ofNullable( optionalKey ).map( inputString -> {

            // Follows the same pattern as decoding; for example, "a b&c" encodes to "a+b%26c".
            final var targetCharset = StandardCharsets.UTF_8.name();
            try {
               return URLEncoder.encode( inputString, targetCharset );
            }
            catch ( final UnsupportedEncodingException bug ) {
               throw AppUtils4.newIllegalArgumentWithCause( bug,
                  "%s: source=%s, encoding=%s", bug, inputString, targetCharset );
            }
         } ).orElse( null );

      case 6:
         return Optional.ofNullable( optionalKey ).map( inputString -> {

            // The first part names the charset used to read the content, and at least two parts
            // are required. The URL itself is taken from the whole key by StringHelper.extractUrl.
            // A key without the separator is rejected before any network access.
            final var inputParts = inputString.split( AbstractLookup.KEY_SEPARATOR );
            if ( inputParts.length < 2 ) {
               throw AppUtils4.newIllegalArgument( "Bad URL key format [%s]; " +
                  "expected format is DocumentPath:Key.", inputString );
            }
            final var characterSet = inputParts[ 0 ];
            final var url = StringHelper.extractUrl( inputString );
            try {

               final var u = new URL( url );
               // The resources close in reverse order when the block ends, even on failure. An
               // unknown charset, a bad URL or a read error is rethrown with the URL and charset
               // in the message.
               try ( final var sw = new StringWriter( 8192 );
                  final var stream = new BufferedInputStream( u.openStream() );
                  final Reader reader = new InputStreamReader( stream, characterSet ) ) {
                 int n = 0; final var buffer = new char[ 1024 * 8 ];
                 // Only the n characters actually read are written, since the last read may fill
                 // the 8192-char buffer only partly.
                 while ( -1 != ( n = reader.read( buffer ) ) ) {
                    sw.write( buffer, 0, n );
                 }
                 return sw.toString();
              }
            }
            catch ( final Exception ex ) {
               throw AppUtils4.newIllegalArgumentWithCause( ex,
                  "Error looking up URL [%s] with Charset [%s].", url, characterSet );
            }

         } ).orElse( null );

      case 7:
         // The key, null included, goes to the environment lookup unchanged; the default case does
         // the same with the fallback lookup.
         return DefaultLookups.ENVIRONMENT_LOOKUP.lookup( optionalKey );

      default:
         return DefaultLookups.FALLBACK_LOOKUP.lookup( optionalKey );
      }
   } // end method resolve()

   /* -------------------------------------------  static helper methods  ------------------------------------------ */

   /** Returns the prefix followed by the system property's value, or an empty string when that value is blank. */
   public static String concatProperty( final String fixStr, final String key ) {
      // Used by the hardware and os cases so that a blank platform-specific property adds neither
      // a separator nor text.
      final String value = SystemPropertiesHolder.PROPERTIES.getProperty( key );
      if ( StringHelper.isBlank( value ) ) {
         return "";
      }
      return MiscHelpers.concatText( fixStr, value );
   }

   /** @param value -- the kind of lookup this instance performs */
   public ValueResolver( final int value ) {
      super();
      // The number is stored without checks; see the constants for how unknown values behave.
      this.type = value;
   } // end constructor( int )

   /* ---------------------------------------  static/instance properties  ----------------------------------------- */

   public final int type;

} // end class ValueResolver
