/*
 * Routes one callback type to several unrelated behaviours: each instance carries up to three
 * captured values and a kind code, and invoke casts those values and its argument according to
 * that kind. Kinds 5 and 6 rebuild a document item with its load status and, while data is not
 * loaded, return a stream that follows the entity load. Kind 12 turns a finished load into
 * metadata read again from its store. Kind 14 filters a web account by URL rules, and kind 27
 * shows the section picker sheet. Kind 4 and the fallback branch act on view models.
 */
package unnamed

import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem
import android.content.ContentResolver

import androidx.core.os.bundleOf

import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.bl.model.validation.ImageValidationResult
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.passwordmanager.files.picker.domain.importer.ErrorType
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.SelectItemSectionSheet
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel
import com.dorrarex.passwordmanager.mainscreen.viewmodel.MainScreenViewModelImpl

import java.util.LinkedHashSet

import kotlin.jvm.internal.Ref

/**
 * The types of first, second and third depend on kind. A kind without its own branch falls through
 * to the last branch, whose casts expect a group id, the main screen view model and a section.
 */
class LambdaDispatcher4(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? = when (kind) {
    // p0 is not used. Queues the snackbar state for request.flag whose undo action is bound to
    // this item and request.
    4 -> {
      val request = first as ItemIdFlagRequest
      val viewModel = second as BaseSecureItemsViewModel<*>
      val itemId = third as ItemId
      val b = p0 as Boolean?
      viewModel.pendingProcessor.onNext(
        ShareUiState(
          request.flag,
          {
            // The undo (SwitchAction kind 1, a listed dispatcher): the entry is subscribed again
            // with the opposite flag.
            viewModel.observersById.remove(itemId)
            viewModel.subscribeToEntry(ItemIdFlagRequest(itemId, !request.flag), false)
          },
        ),
      )
      Unit
    }
    5 -> {
      val fileItem = first as DocumentFileItem
      val dataAccessViewModel = second as BaseSecureItemsViewModel<*>
      val fileId = third as Guid
      val (_, status) = p0 as Pair<Any?, DocumentDataStatus>
      val item = fileItem.withStatus(status)
      // Only the status half of the pair is read. Both branches return an Observable, so the
      // caller gets a stream whether or not a load is still pending.
      when (status) {
        DocumentDataStatus.DataNotLoaded -> (dataAccessViewModel.dataDao as DataDaoImpl).observeEntityLoad(fileId)
          .map(FunctionAdapter(DispatchingLambda(item, 15), 26))
        else -> io.reactivex.Observable.just(item)
      }
    }
    6 -> {
      val documentItem = first as DocumentItem
      val dataAccessViewModel = second as BaseSecureItemsViewModel<*>
      val fileId = third as Guid
      val previewData = p0 as DocumentPreviewData
      val item = documentItem.withStatus(previewData.status, previewData.previewBitmap)
      // While data is not loaded, the result waits on the load of fileId and maps each emission
      // through an adapter built around the already updated item.
      when (previewData.status) {
        DocumentDataStatus.DataNotLoaded -> (dataAccessViewModel.dataDao as DataDaoImpl).observeEntityLoad(fileId)
          .map(FunctionAdapter(DispatchingLambda(item, 14), 25))
        else -> io.reactivex.Observable.just(item)
      }
    }
    12 -> {
      val fileId = first as Guid
      val fileMetadata = second as BaseFileMeta
      val dao = third as DataDaoImpl
      val status = p0 as DocumentDataStatus
      // Any status other than DataReady ends in DbErrorException naming the file id, so the stream
      // fails instead of yielding metadata.
      if (status != DocumentDataStatus.DataReady) {
        throw DbErrorException("Failed to download document: $fileId")
      }
      // IDocument is tested first, so metadata implementing both interfaces is read from the
      // document store. The passed metadata only picks the store; the returned object is the one
      // just read.
      val loaded: BaseFileMeta = when (fileMetadata) {
        is IDocument -> dao.database.documentStore.getDocument(fileId)
        is IGenericFile -> dao.database.genericFileStore.getGenericFile(fileId)
        else -> throw IllegalArgumentException("Unsupported type: " + fileMetadata::class.qualifiedName)
      }
      loaded.refresh()
      loaded
    }
    14 -> {
      val urlMatcher = first as UrlMatcher
      val siteUrl = second as String
      val pageUrl = third as String
      val entity = p0 as WebAccountEntity
      val applyType = entity.urlApplyType
      // An entity with no apply type never matches. When siteUrl fits the matcher's regex, the
      // domain-level types fall to the else branch and need the normalized stored URL to start
      // with siteUrl.
      val matched = if (applyType == null) {
        false
      } else {
        val dbUrl = entity.url
        if (siteUrl.matches(urlMatcher.regexLazy.value as Regex)) {
          when (applyType) {
            IWebAccount.UrlApplyType.Page -> urlMatcher.normalizeUrl(dbUrl!!).equals(
              urlMatcher.normalizeUrl(pageUrl),
              ignoreCase = true,
            )
            IWebAccount.UrlApplyType.Unknown -> false
            IWebAccount.UrlApplyType.Folder -> urlMatcher.isSameDepthPath(
              dbUrl!!,
              pageUrl,
              siteUrl,
            )
            else -> urlMatcher.normalizeUrl(dbUrl!!).startsWith(
              siteUrl,
              ignoreCase = true,
            )
          }
        } else when (applyType) {
          IWebAccount.UrlApplyType.DomainLevel2 -> {
            // The number of labels, minus the dots in the key path found for siteUrl, minus one,
            // is the number of candidate domains, and it is at least one. For a.b.example.co.uk
            // with key path co.uk this gives 5 - 1 - 1 = 3. A null key path counts as zero dots.
            val publicSuffix = (urlMatcher.jsonPathResolverLazy.get() as JsonPathResolver).findKeyPath(siteUrl)
            val suffixDots = publicSuffix?.count { it == '.' } ?: 0
            val domainLevels = (siteUrl.split(".").size - suffixDots - 1).coerceAtLeast(1)
            val url = dbUrl!!

            // try the site domain and each parent domain above the public suffix
            var found = false
            var start = 0
            // Each pass drops the leftmost label by moving start past the next dot, which tries
            // a.b.example.co.uk, then b.example.co.uk, then example.co.uk. The raw stored URL must
            // end with one of them.
            for (level in 0 until domainLevels) {
              val domain = siteUrl.substring(start)
              if (endsWithDomain(url, domain)) {
                found = true
                break
              }
              start++
              start = siteUrl.indexOf(".", start) + 1
            }
            found
          }
          // Levels 3 to 7 compare the other way round: siteUrl must end with the host part of the
          // normalized stored URL, which is its text before the first slash.
          IWebAccount.UrlApplyType.DomainLevel3,
          IWebAccount.UrlApplyType.DomainLevel4,
          IWebAccount.UrlApplyType.DomainLevel5,
          IWebAccount.UrlApplyType.DomainLevel6,
          IWebAccount.UrlApplyType.DomainLevel7,
          -> endsWithDomain(siteUrl, urlMatcher.normalizeUrl(dbUrl!!).substringBefore("/"))
          IWebAccount.UrlApplyType.Page -> urlMatcher.normalizeUrl(dbUrl!!).equals(
            urlMatcher.normalizeUrl(pageUrl),
            ignoreCase = true,
          )
          IWebAccount.UrlApplyType.Unknown -> false
          IWebAccount.UrlApplyType.Folder -> urlMatcher.isSameDepthPath(
            dbUrl!!,
            pageUrl,
            siteUrl,
          )
        }
      }
      // A match returns the entity unchanged and a miss returns null, letting the caller drop
      // accounts that do not match.
      if (matched) entity else null
    }
    27 -> {
      val fragment = first as MainScreenFragment
      val current = second as ItemSectionCount
      val input = third as List<ItemSectionCount>
      val fm = fragment.childFragmentManager
      val config = SelectItemSectionSheet.Config(current.section, input)
      val onResult = MainScreenActionHandler(fragment, 11)

      (fm.findFragmentByTag("SelectItemTypeSheet") as? SelectItemSectionSheet)
        ?.dismissAllowingStateLoss()

      // The old sheet is dismissed and its listener cleared before a new listener is registered.
      // Registering before show means the new sheet's result always has exactly one listener
      // waiting.
      fm.clearFragmentResultListener("SelectItemTypeSheet")
      fm.setFragmentResultListener(
        "SelectItemTypeSheet",
        fragment,
        DispatchingListener(14, fm, onResult),
      )

      val sheet = SelectItemSectionSheet().apply {
        // The current section and the count list reach the sheet through its arguments bundle.
        arguments = bundleOf("ItemTypeConfig" to config)
      }

      sheet.show(fm, "SelectItemTypeSheet")
    }
    else -> {
      // The view reloads only when the change concerns what is on screen. If no group is open and
      // id is null, null equals null, so the current view reloads as well.
      val id = first as ViewIdMetaItem?
      val viewModel =
        second as MainScreenViewModelImpl
      val section = third as ItemSection?
      val up = p0 as Boolean?
      if (id == viewModel.openedGroup ||
        section == viewModel.currentSection
      ) {
        val selectedId = viewModel.openedGroup
        // An opened group takes priority; otherwise the current section is selected again.
        if (selectedId != null) {
          viewModel.selectGroup(selectedId, false)
        } else {
          viewModel.onSectionSelected(viewModel.currentSection, true, false)
        }
      }
      val message = "Update sort order for ${id ?: section}: $up"
      Unit
    }
  }

  /**
   * Returns true only when domain ends host at a label boundary, ignoring case. For host
   * mail.example.com and domain example.com the preceding character is a dot, so the result is
   * true; for badexample.com it is d, so the result is false. An empty domain never matches. A
   * domain with a leading dot, or one equal to the whole host, matches once the suffix test
   * passes.
   */
  private fun endsWithDomain(host: String, domain: String): Boolean {
    if (domain.isEmpty() || !host.endsWith(domain, true)) return false
    val index = host.length - domain.length
    if (index == 0 || domain.startsWith(".")) return true
    val before = host[index - 1]
    return !(before.isLetterOrDigit() || before == '-' || before == '_')
  }
}
