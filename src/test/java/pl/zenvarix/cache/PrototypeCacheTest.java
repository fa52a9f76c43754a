/*
 * Tests PrototypeCache: each test builds a cache from TimeOutCacheEntry prototypes keyed by name,
 * stores values, then checks reads, misses, expiry, least-recently-used eviction and clearing. A
 * miss shows as a NameNotFoundException carrying the requested name.
 */
package pl.zenvarix.cache;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PrototypeCacheTest {

	/** A cache of maxCacheSize with a prototype of the given validity period for each name. */
	private Cache<String> cache(int maxCacheSize, long validityPeriod, String... names) {
		Map<String, CacheEntry<String>> prototypes = new HashMap<String, CacheEntry<String>>();
		for (String name : names) {
			prototypes.put(name, new TimeOutCacheEntry<String>(name, validityPeriod));
		}
		return new PrototypeCache<String>(prototypes, maxCacheSize);
	}

	/**
	 * Fails if the read returns normally; otherwise checks that the exception reports the name
	 * that was asked for.
	 */
	private void assertMissing(Cache<String> cache, String name) {
		try {
			cache.getElement(name);
			fail(name + " was found");
		} catch (NameNotFoundException e) {
			assertEquals(name, e.getName());
		}
	}

	@Test
	public void putElementIsReadBack() throws Exception {
		Cache<String> cache = cache(10, 60000, "a");
		cache.putElement("a", "one");
		assertEquals("one", cache.getElement("a"));
	}

	@Test
	public void missNamesTheKey() {
		Cache<String> cache = cache(10, 60000, "a");
		// "b" has no prototype, so storing it still leaves it unreadable.
		cache.putElement("b", "no prototype");
		assertMissing(cache, "a");
		assertMissing(cache, "b");
	}

	@Test
	public void expiredEntryIsNotFound() throws Exception {
		// A validity period of zero lets the entry expire at once, so the read right after the put
		// misses.
		Cache<String> expiring = cache(10, 0, "a");
		expiring.putElement("a", "one");
		assertMissing(expiring, "a");
		Cache<String> lasting = cache(10, 60000, "a");
		lasting.putElement("a", "one");
		assertEquals("one", lasting.getElement("a"));
	}

	@Test
	public void leastRecentlyUsedIsDropped() throws Exception {
		Cache<String> cache = cache(2, 60000, "a", "b", "c");
		cache.putElement("a", "one");
		cache.putElement("b", "two");
		// Reading "a" leaves "b" least recently used, so adding "c" to this two-entry cache drops
		// "b".
		cache.getElement("a");
		cache.putElement("c", "three");
		assertMissing(cache, "b");
		assertEquals("one", cache.getElement("a"));
		assertEquals("three", cache.getElement("c"));
	}

	@Test
	public void clearElementDropsOneAndClearDropsAll() throws Exception {
		Cache<String> cache = cache(10, 60000, "a", "b", "c");
		cache.putElement("a", "one");
		cache.putElement("b", "two");
		cache.putElement("c", "three");
		cache.clearElement("a");
		assertMissing(cache, "a");
		assertEquals("two", cache.getElement("b"));
		cache.clear();
		assertMissing(cache, "b");
		assertMissing(cache, "c");
	}
}
