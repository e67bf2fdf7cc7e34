/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.particle.initializer;

/** Sets up each particle of type T that a particle system emits. */
public interface IParticleInitializer<T> {
}
