/*
 * Translates between positions and entry ids for the EntryAdapter it is built with. a returns the
 * id of the EntryPagingItem at a position, or null for anything else. b copies a snapshot of the
 * loaded pages, walks it in order and returns the index of the first entry whose id matches, or -1
 * if none does.
 */
package app.ui.handlers;

import java.util.ArrayList;

import com.brasario.diary.data.local.vo.EntrySummary;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import paging.EntryPagingSources;

import v1.k0_2;
import v1.u1_2;
import v1.z2_2;

import z1.u_2;

public final class EntryKeyProvider extends u_2 {
    public final EntryAdapter adapter;

    @Override
    public final String a(int i) {
        EntryPagingSources item = this.adapter.m(i);
        // A null value or any value other than an EntryPagingItem, such as an EmptyPagingResult,
        // has no key.
        if (item == null || !(item instanceof EntryPagingSources.EntryPagingItem)) {
            return null;
        }
        return ((EntryPagingSources.EntryPagingItem) item).details.entry.id;
    }

    @Override
    public final int b(Object o) {
        String key = (String) o;
        // Build a snapshot of the loaded pages and search it for the entry with this key
        u1_2 pageStore = new u1_2(this.adapter.snapshot());
        int placeholdersBefore = pageStore.c;
        int placeholdersAfter = pageStore.d;
        ArrayList pages = pageStore.a;
        // Items from every page are appended into one list in page order before the search.
        ArrayList items = new ArrayList<>();
        for (z2_2 page : (ArrayList<z2_2>) pages) {
            od.k_2.y((Iterable) page.b, items);
        }
        k0_2 snapshot = new k0_2<>(placeholdersBefore, placeholdersAfter, items);
        od.c_2.b_2 iterator = snapshot.new b_2();
        // index counts every element the iterator yields, entry or not. For example, a key found
        // on the third element returns 2.
        int index = 0;
        while (iterator.hasNext()) {
            EntryPagingSources entryPagingSources = (EntryPagingSources) iterator.next();
            boolean matches;
            if (entryPagingSources instanceof EntryPagingSources.EntryPagingItem) {
                EntryWithDetails details = ((EntryPagingSources.EntryPagingItem) entryPagingSources).details;
                EntrySummary entry;
                String id;
                // An entry with no details or no summary is compared using a null id.
                if (details != null && (entry = details.entry) != null) {
                    id = entry.id;
                } else {
                    id = null;
                }
                matches = zd.k_2.a(id, key);
            } else {
                matches = false;
            }
            if (matches) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public EntryKeyProvider(EntryAdapter entryAdapter) {
        this.adapter = entryAdapter;
    }
}
