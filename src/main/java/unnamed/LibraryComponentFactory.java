/*
 * Builds a library-version value for the component container. The name is fixed at construction,
 * and the version is extracted from the container's Context each time create runs.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryComponentFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.VersionExtractor versionExtractor;

    public LibraryComponentFactory(String libraryName, LibraryVersionComponent.VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        String name = this.libraryName;
        // Requires the container to provide a Context, which is handed straight to the extractor.
        String version = this.versionExtractor.extract((Context) container.get(Context.class));
        return new LibraryVersionValue(name, version);
    }
}
